/*
 * Binds the 32 views of an evaluation screen to fields of UserSHHEvaluateHNDetailActivity, and
 * clears them again later. The constructor looks up each id under a source view and assigns the
 * result to the activity's field. unbind drops the binder's hold on the activity and nulls the
 * same fields. The views are 25 radio buttons in five rows of five, five text labels, one remark
 * edit box and one total text view.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class UserSHHEvaluateHNDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null afterwards, which is how a repeated unbind is
     * detected.
     */
    private UserSHHEvaluateHNDetailActivity target;

    /**
     * Searches the activity window's decor view, so the activity's content view must be set before
     * this runs. Otherwise the required lookups fail.
     */
    public UserSHHEvaluateHNDetailActivity_ViewBinding(UserSHHEvaluateHNDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. Utils.findRequiredViewAsType throws IllegalStateException when the
     * id is not found under source or the view is not of the given class, and the quoted field
     * description is used in that message. Assignments run in order, so a failure leaves the
     * earlier fields already set.
     */
    public UserSHHEvaluateHNDetailActivity_ViewBinding(UserSHHEvaluateHNDetailActivity target, View source) {
        this.target = target;
        // Five rating rows, rb1 to rb5 for each of cardetail1 to cardetail5. Each radio button
        // field is bound to the id of the same name.
        target.rb1_cardetail1 = Utils.findRequiredViewAsType(source, R.id.rb1_cardetail1, "field 'rb1_cardetail1'", RadioButton.class);
        target.rb2_cardetail1 = Utils.findRequiredViewAsType(source, R.id.rb2_cardetail1, "field 'rb2_cardetail1'", RadioButton.class);
        target.rb3_cardetail1 = Utils.findRequiredViewAsType(source, R.id.rb3_cardetail1, "field 'rb3_cardetail1'", RadioButton.class);
        target.rb4_cardetail1 = Utils.findRequiredViewAsType(source, R.id.rb4_cardetail1, "field 'rb4_cardetail1'", RadioButton.class);
        target.rb5_cardetail1 = Utils.findRequiredViewAsType(source, R.id.rb5_cardetail1, "field 'rb5_cardetail1'", RadioButton.class);
        target.rb1_cardetail2 = Utils.findRequiredViewAsType(source, R.id.rb1_cardetail2, "field 'rb1_cardetail2'", RadioButton.class);
        target.rb2_cardetail2 = Utils.findRequiredViewAsType(source, R.id.rb2_cardetail2, "field 'rb2_cardetail2'", RadioButton.class);
        target.rb3_cardetail2 = Utils.findRequiredViewAsType(source, R.id.rb3_cardetail2, "field 'rb3_cardetail2'", RadioButton.class);
        target.rb4_cardetail2 = Utils.findRequiredViewAsType(source, R.id.rb4_cardetail2, "field 'rb4_cardetail2'", RadioButton.class);
        target.rb5_cardetail2 = Utils.findRequiredViewAsType(source, R.id.rb5_cardetail2, "field 'rb5_cardetail2'", RadioButton.class);
        target.rb1_cardetail3 = Utils.findRequiredViewAsType(source, R.id.rb1_cardetail3, "field 'rb1_cardetail3'", RadioButton.class);
        target.rb2_cardetail3 = Utils.findRequiredViewAsType(source, R.id.rb2_cardetail3, "field 'rb2_cardetail3'", RadioButton.class);
        target.rb3_cardetail3 = Utils.findRequiredViewAsType(source, R.id.rb3_cardetail3, "field 'rb3_cardetail3'", RadioButton.class);
        target.rb4_cardetail3 = Utils.findRequiredViewAsType(source, R.id.rb4_cardetail3, "field 'rb4_cardetail3'", RadioButton.class);
        target.rb5_cardetail3 = Utils.findRequiredViewAsType(source, R.id.rb5_cardetail3, "field 'rb5_cardetail3'", RadioButton.class);
        target.rb1_cardetail4 = Utils.findRequiredViewAsType(source, R.id.rb1_cardetail4, "field 'rb1_cardetail4'", RadioButton.class);
        target.rb2_cardetail4 = Utils.findRequiredViewAsType(source, R.id.rb2_cardetail4, "field 'rb2_cardetail4'", RadioButton.class);
        target.rb3_cardetail4 = Utils.findRequiredViewAsType(source, R.id.rb3_cardetail4, "field 'rb3_cardetail4'", RadioButton.class);
        target.rb4_cardetail4 = Utils.findRequiredViewAsType(source, R.id.rb4_cardetail4, "field 'rb4_cardetail4'", RadioButton.class);
        target.rb5_cardetail4 = Utils.findRequiredViewAsType(source, R.id.rb5_cardetail4, "field 'rb5_cardetail4'", RadioButton.class);
        target.rb1_cardetail5 = Utils.findRequiredViewAsType(source, R.id.rb1_cardetail5, "field 'rb1_cardetail5'", RadioButton.class);
        target.rb2_cardetail5 = Utils.findRequiredViewAsType(source, R.id.rb2_cardetail5, "field 'rb2_cardetail5'", RadioButton.class);
        target.rb3_cardetail5 = Utils.findRequiredViewAsType(source, R.id.rb3_cardetail5, "field 'rb3_cardetail5'", RadioButton.class);
        target.rb4_cardetail5 = Utils.findRequiredViewAsType(source, R.id.rb4_cardetail5, "field 'rb4_cardetail5'", RadioButton.class);
        target.rb5_cardetail5 = Utils.findRequiredViewAsType(source, R.id.rb5_cardetail5, "field 'rb5_cardetail5'", RadioButton.class);
        // The label fields end in 1 to 5, but their ids end in 11 to 15. For example, kcardetail3
        // reads R.id.kcardetail13, so renaming a field or an id means changing the other by hand.
        target.kcardetail1 = Utils.findRequiredViewAsType(source, R.id.kcardetail11, "field 'kcardetail1'", TextView.class);
        target.kcardetail2 = Utils.findRequiredViewAsType(source, R.id.kcardetail12, "field 'kcardetail2'", TextView.class);
        target.kcardetail3 = Utils.findRequiredViewAsType(source, R.id.kcardetail13, "field 'kcardetail3'", TextView.class);
        target.kcardetail4 = Utils.findRequiredViewAsType(source, R.id.kcardetail14, "field 'kcardetail4'", TextView.class);
        target.kcardetail5 = Utils.findRequiredViewAsType(source, R.id.kcardetail15, "field 'kcardetail5'", TextView.class);
        // The remark field is bound to an id with a different name, applypage_hnshh_edit_vremark.
        target.edit_vremark = Utils.findRequiredViewAsType(source, R.id.applypage_hnshh_edit_vremark, "field 'edit_vremark'", EditText.class);
        target.tv_allcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_allcount'", TextView.class);
    }

    /**
     * Valid once per binding. A second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        UserSHHEvaluateHNDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binder's own reference first is what makes the repeat-call check work, and
        // it stops this binder from keeping the activity reachable.
        this.target = null;

        // Nulling each bound field lets the old views be released while the activity object lives
        // on. This list must cover every field the constructor sets, or a view stays referenced.
        target.rb1_cardetail1 = null;
        target.rb2_cardetail1 = null;
        target.rb3_cardetail1 = null;
        target.rb4_cardetail1 = null;
        target.rb5_cardetail1 = null;
        target.rb1_cardetail2 = null;
        target.rb2_cardetail2 = null;
        target.rb3_cardetail2 = null;
        target.rb4_cardetail2 = null;
        target.rb5_cardetail2 = null;
        target.rb1_cardetail3 = null;
        target.rb2_cardetail3 = null;
        target.rb3_cardetail3 = null;
        target.rb4_cardetail3 = null;
        target.rb5_cardetail3 = null;
        target.rb1_cardetail4 = null;
        target.rb2_cardetail4 = null;
        target.rb3_cardetail4 = null;
        target.rb4_cardetail4 = null;
        target.rb5_cardetail4 = null;
        target.rb1_cardetail5 = null;
        target.rb2_cardetail5 = null;
        target.rb3_cardetail5 = null;
        target.rb4_cardetail5 = null;
        target.rb5_cardetail5 = null;
        target.kcardetail1 = null;
        target.kcardetail2 = null;
        target.kcardetail3 = null;
        target.kcardetail4 = null;
        target.kcardetail5 = null;
        target.edit_vremark = null;
        target.tv_allcount = null;
    }
}
