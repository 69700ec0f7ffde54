/*
 * Connects an address-entry screen's views to fields of an AddNewAddressActivitySD instance and
 * sends their clicks to the activity's clickEvent method. unbind later undoes both steps. The
 * constructor looks up one start row (a layout, a text field and one image button), ten numbered
 * end rows and a submit button. Each end row has a layout and a text field, and only rows 1 to 9
 * also have image buttons. It fails at once if any of these views is missing or has the wrong
 * type. Each clickable view gets a debouncing listener and is also kept in a private field here,
 * so unbind can still reach it after the activity's own fields are cleared; unbind can run only
 * once.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

/**
 * The twenty ...Clickable fields mirror exactly the views that carry listeners: the start button,
 * two buttons for each end row 1 to 9, and the submit button (1 + 18 + 1 = 20).
 */
public class AddNewAddressActivitySD_ViewBinding implements Unbinder {
  /**
   * Set to null only by unbind, where it also marks that the bindings are gone, so a second unbind
   * finds null and throws.
   */
  private AddNewAddressActivitySD target;

  /**
   * Kept apart from the activity's iv_startjia field because unbind nulls that field before it
   * removes listeners. Without this copy the listener, which captures the activity, could not be
   * detached.
   */
  private View startJiaClickable;
  private View endJia1Clickable;
  private View endJian1Clickable;
  private View endJia2Clickable;
  private View endJian2Clickable;
  private View endJia3Clickable;
  private View endJian3Clickable;
  private View endJia4Clickable;
  private View endJian4Clickable;
  private View endJia5Clickable;
  private View endJian5Clickable;
  private View endJia6Clickable;
  private View endJian6Clickable;
  private View endJia7Clickable;
  private View endJian7Clickable;
  private View endJia8Clickable;
  private View endJian8Clickable;
  private View endJia9Clickable;
  private View endJian9Clickable;
  private View btnDoClickable;

  /**
   * Binds against the activity window's decor view, so it must be called after the activity has
   * set its content view. Otherwise the required lookups below find nothing and throw.
   */
  public AddNewAddressActivitySD_ViewBinding(AddNewAddressActivitySD target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException, quoting the description string, when an
   * id is not found under source. castView and findRequiredViewAsType throw when the view has
   * another type. So a layout edit that drops or retypes a view fails here at bind time, not later
   * as a NullPointerException in the activity.
   */
  public AddNewAddressActivitySD_ViewBinding(final AddNewAddressActivitySD target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one is looked up once, cast into the activity field,
    // remembered in its ...Clickable field, then given its listener.
    View view;
    target.startaddrll = Utils.findRequiredViewAsType(source, R.id.startaddrll, "field 'startaddrll'", LinearLayout.class);
    target.etstartadd = Utils.findRequiredViewAsType(source, R.id.etstartadd, "field 'etstartadd'", EditText.class);
    // The description names both the field and clickEvent, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.iv_startjia, "field 'iv_startjia' and method 'clickEvent'");
    target.iv_startjia = Utils.castView(view, R.id.iv_startjia, "field 'iv_startjia'", ImageView.class);
    startJiaClickable = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A quick double tap on this button, or on any other debounced
    // button, therefore reaches clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every button in this binder calls the same clickEvent and passes only the clicked view.
        // The activity must tell the buttons apart from that view, for example by its id.
        target.clickEvent(clickedView);
      }
    });
    // Rows 1 to 9 all follow the same pattern: the layout, the text field, then an iv_endjia{n}
    // button and an iv_endjian{n} button, stored in endJia{n}Clickable and endJian{n}Clickable.
    target.endaddrll1 = Utils.findRequiredViewAsType(source, R.id.endaddrll1, "field 'endaddrll1'", LinearLayout.class);
    target.etendadd1 = Utils.findRequiredViewAsType(source, R.id.etendadd1, "field 'etendadd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia1, "field 'iv_endjia1' and method 'clickEvent'");
    target.iv_endjia1 = Utils.castView(view, R.id.iv_endjia1, "field 'iv_endjia1'", ImageView.class);
    endJia1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // The start row has only one button, but each end row from 1 to 9 also binds this second one,
    // which goes to the same clickEvent.
    view = Utils.findRequiredView(source, R.id.iv_endjian1, "field 'iv_endjian1' and method 'clickEvent'");
    target.iv_endjian1 = Utils.castView(view, R.id.iv_endjian1, "field 'iv_endjian1'", ImageView.class);
    endJian1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.endaddrll2 = Utils.findRequiredViewAsType(source, R.id.endaddrll2, "field 'endaddrll2'", LinearLayout.class);
    target.etendadd2 = Utils.findRequiredViewAsType(source, R.id.etendadd2, "field 'etendadd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia2, "field 'iv_endjia2' and method 'clickEvent'");
    target.iv_endjia2 = Utils.castView(view, R.id.iv_endjia2, "field 'iv_endjia2'", ImageView.class);
    endJia2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian2, "field 'iv_endjian2' and method 'clickEvent'");
    target.iv_endjian2 = Utils.castView(view, R.id.iv_endjian2, "field 'iv_endjian2'", ImageView.class);
    endJian2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.endaddrll3 = Utils.findRequiredViewAsType(source, R.id.endaddrll3, "field 'endaddrll3'", LinearLayout.class);
    target.etendadd3 = Utils.findRequiredViewAsType(source, R.id.etendadd3, "field 'etendadd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia3, "field 'iv_endjia3' and method 'clickEvent'");
    target.iv_endjia3 = Utils.castView(view, R.id.iv_endjia3, "field 'iv_endjia3'", ImageView.class);
    endJia3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian3, "field 'iv_endjian3' and method 'clickEvent'");
    target.iv_endjian3 = Utils.castView(view, R.id.iv_endjian3, "field 'iv_endjian3'", ImageView.class);
    endJian3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // Lookups run one after another and stop at the first missing id, so their order only decides
    // which absent view the exception names.
    target.endaddrll4 = Utils.findRequiredViewAsType(source, R.id.endaddrll4, "field 'endaddrll4'", LinearLayout.class);
    target.etendadd4 = Utils.findRequiredViewAsType(source, R.id.etendadd4, "field 'etendadd4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia4, "field 'iv_endjia4' and method 'clickEvent'");
    target.iv_endjia4 = Utils.castView(view, R.id.iv_endjia4, "field 'iv_endjia4'", ImageView.class);
    endJia4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian4, "field 'iv_endjian4' and method 'clickEvent'");
    target.iv_endjian4 = Utils.castView(view, R.id.iv_endjian4, "field 'iv_endjian4'", ImageView.class);
    endJian4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.endaddrll5 = Utils.findRequiredViewAsType(source, R.id.endaddrll5, "field 'endaddrll5'", LinearLayout.class);
    target.etendadd5 = Utils.findRequiredViewAsType(source, R.id.etendadd5, "field 'etendadd5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia5, "field 'iv_endjia5' and method 'clickEvent'");
    target.iv_endjia5 = Utils.castView(view, R.id.iv_endjia5, "field 'iv_endjia5'", ImageView.class);
    endJia5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian5, "field 'iv_endjian5' and method 'clickEvent'");
    target.iv_endjian5 = Utils.castView(view, R.id.iv_endjian5, "field 'iv_endjian5'", ImageView.class);
    endJian5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // Changing an id or a type in any row only fails when this constructor runs, not at compile
    // time, so rerun the screen after editing the layout.
    target.endaddrll6 = Utils.findRequiredViewAsType(source, R.id.endaddrll6, "field 'endaddrll6'", LinearLayout.class);
    target.etendadd6 = Utils.findRequiredViewAsType(source, R.id.etendadd6, "field 'etendadd6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia6, "field 'iv_endjia6' and method 'clickEvent'");
    target.iv_endjia6 = Utils.castView(view, R.id.iv_endjia6, "field 'iv_endjia6'", ImageView.class);
    endJia6Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian6, "field 'iv_endjian6' and method 'clickEvent'");
    target.iv_endjian6 = Utils.castView(view, R.id.iv_endjian6, "field 'iv_endjian6'", ImageView.class);
    endJian6Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.endaddrll7 = Utils.findRequiredViewAsType(source, R.id.endaddrll7, "field 'endaddrll7'", LinearLayout.class);
    target.etendadd7 = Utils.findRequiredViewAsType(source, R.id.etendadd7, "field 'etendadd7'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia7, "field 'iv_endjia7' and method 'clickEvent'");
    target.iv_endjia7 = Utils.castView(view, R.id.iv_endjia7, "field 'iv_endjia7'", ImageView.class);
    endJia7Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian7, "field 'iv_endjian7' and method 'clickEvent'");
    target.iv_endjian7 = Utils.castView(view, R.id.iv_endjian7, "field 'iv_endjian7'", ImageView.class);
    endJian7Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.endaddrll8 = Utils.findRequiredViewAsType(source, R.id.endaddrll8, "field 'endaddrll8'", LinearLayout.class);
    target.etendadd8 = Utils.findRequiredViewAsType(source, R.id.etendadd8, "field 'etendadd8'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia8, "field 'iv_endjia8' and method 'clickEvent'");
    target.iv_endjia8 = Utils.castView(view, R.id.iv_endjia8, "field 'iv_endjia8'", ImageView.class);
    endJia8Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian8, "field 'iv_endjian8' and method 'clickEvent'");
    target.iv_endjian8 = Utils.castView(view, R.id.iv_endjian8, "field 'iv_endjian8'", ImageView.class);
    endJian8Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.endaddrll9 = Utils.findRequiredViewAsType(source, R.id.endaddrll9, "field 'endaddrll9'", LinearLayout.class);
    target.etendadd9 = Utils.findRequiredViewAsType(source, R.id.etendadd9, "field 'etendadd9'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_endjia9, "field 'iv_endjia9' and method 'clickEvent'");
    target.iv_endjia9 = Utils.castView(view, R.id.iv_endjia9, "field 'iv_endjia9'", ImageView.class);
    endJia9Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endjian9, "field 'iv_endjian9' and method 'clickEvent'");
    target.iv_endjian9 = Utils.castView(view, R.id.iv_endjian9, "field 'iv_endjian9'", ImageView.class);
    endJian9Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // Row 10 binds only its layout and text field. It has no buttons here, so no Clickable fields
    // exist for it, and unbind clears just these two.
    target.endaddrll10 = Utils.findRequiredViewAsType(source, R.id.endaddrll10, "field 'endaddrll10'", LinearLayout.class);
    target.etendadd10 = Utils.findRequiredViewAsType(source, R.id.etendadd10, "field 'etendadd10'", EditText.class);
    // The submit button goes to the same clickEvent as the row buttons, so clickEvent must handle
    // btn_do's id as well.
    view = Utils.findRequiredView(source, R.id.btn_do, "field 'btn_do' and method 'clickEvent'");
    target.btn_do = Utils.castView(view, R.id.btn_do, "field 'btn_do'", Button.class);
    btnDoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor in two passes. First it nulls all 42 view fields on the activity,
   * then it removes the listeners from the 20 remembered clickable views.
   */
  @Override
  public void unbind() {
    AddNewAddressActivitySD target = this.target;
    // this.target is cleared right after this check, so a repeated unbind always lands here
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no bound views, and any activity code that still uses
    // these fields will see null.
    target.startaddrll = null;
    target.etstartadd = null;
    target.iv_startjia = null;
    target.endaddrll1 = null;
    target.etendadd1 = null;
    target.iv_endjia1 = null;
    target.iv_endjian1 = null;
    target.endaddrll2 = null;
    target.etendadd2 = null;
    target.iv_endjia2 = null;
    target.iv_endjian2 = null;
    target.endaddrll3 = null;
    target.etendadd3 = null;
    target.iv_endjia3 = null;
    target.iv_endjian3 = null;
    target.endaddrll4 = null;
    target.etendadd4 = null;
    target.iv_endjia4 = null;
    target.iv_endjian4 = null;
    target.endaddrll5 = null;
    target.etendadd5 = null;
    target.iv_endjia5 = null;
    target.iv_endjian5 = null;
    target.endaddrll6 = null;
    target.etendadd6 = null;
    target.iv_endjia6 = null;
    target.iv_endjian6 = null;
    target.endaddrll7 = null;
    target.etendadd7 = null;
    target.iv_endjia7 = null;
    target.iv_endjian7 = null;
    target.endaddrll8 = null;
    target.etendadd8 = null;
    target.iv_endjia8 = null;
    target.iv_endjian8 = null;
    target.endaddrll9 = null;
    target.etendadd9 = null;
    target.iv_endjia9 = null;
    target.iv_endjian9 = null;
    target.endaddrll10 = null;
    target.etendadd10 = null;
    target.btn_do = null;

    // Listeners must be removed through these private copies because the activity fields such as
    // iv_startjia were nulled above. Removing them drops the reference each view holds to the
    // activity through its anonymous listener.
    startJiaClickable.setOnClickListener(null);
    startJiaClickable = null;
    endJia1Clickable.setOnClickListener(null);
    endJia1Clickable = null;
    endJian1Clickable.setOnClickListener(null);
    endJian1Clickable = null;
    endJia2Clickable.setOnClickListener(null);
    endJia2Clickable = null;
    endJian2Clickable.setOnClickListener(null);
    endJian2Clickable = null;
    endJia3Clickable.setOnClickListener(null);
    endJia3Clickable = null;
    endJian3Clickable.setOnClickListener(null);
    endJian3Clickable = null;
    endJia4Clickable.setOnClickListener(null);
    endJia4Clickable = null;
    endJian4Clickable.setOnClickListener(null);
    endJian4Clickable = null;
    endJia5Clickable.setOnClickListener(null);
    endJia5Clickable = null;
    endJian5Clickable.setOnClickListener(null);
    endJian5Clickable = null;
    endJia6Clickable.setOnClickListener(null);
    endJia6Clickable = null;
    endJian6Clickable.setOnClickListener(null);
    endJian6Clickable = null;
    endJia7Clickable.setOnClickListener(null);
    endJia7Clickable = null;
    endJian7Clickable.setOnClickListener(null);
    endJian7Clickable = null;
    endJia8Clickable.setOnClickListener(null);
    endJia8Clickable = null;
    endJian8Clickable.setOnClickListener(null);
    endJian8Clickable = null;
    endJia9Clickable.setOnClickListener(null);
    endJia9Clickable = null;
    endJian9Clickable.setOnClickListener(null);
    endJian9Clickable = null;
    // Every listener set in the constructor needs a matching removal here. A new clickable binding
    // without one would keep calling clickEvent after unbind.
    btnDoClickable.setOnClickListener(null);
    btnDoClickable = null;
  }
}
