/*
 * Form page for registering interest in buying a vehicle from one company. getInstance packs the
 * token, company id, company name and the vehicle list (as a JSON string) into the arguments.
 * onCreateView reads these back, binds the views, builds a drop-down of vehicle models and wires
 * the clicks. Submitting validates three fields and sends them through HttpMethods, showing a
 * loading view while the request runs and closing the hosting activity on success. A separate
 * button opens the record list for the same company.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.Nodata;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.BuyIntentRecordActivity;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BuyIntentFragment extends Fragment {

    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_COID = "COID";
    private static final String KEY_COMPANY_NAME = "COMPANY_NAME";
    private static final String KEY_CAR_SYSTEM_LIST = "CAR_SYSTEM_LIST";
    private DataLoadingView dlv;
    private EditText etCustomer;
    private EditText etPhoneNumber;
    private EditText etVehicleModel;
    private TextView tvDownArrow;
    private TextView tvSubmit;
    private TextView tvRecord;
    private RelativeLayout rlVehicleModel;

    private String token;
    private String coid;
    private String companyName;
    private List<NewECarDetail.CarSystemItem > carSystemList;
    private List<String > carSystemStrList;
    private ListPopupWindow carSystemPop;
    private ArrayAdapter<String > carSystemAdapter;

    public static BuyIntentFragment getInstance(String token, String coid, String companyName, List<NewECarDetail.CarSystemItem > carSystemList){
        BuyIntentFragment instance = new BuyIntentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TOKEN,token);
        bundle.putString(KEY_COID,coid);
        bundle.putString(KEY_COMPANY_NAME,companyName);
        // initPageParams parses this JSON back into CarSystemItem objects, so both sides must use
        // the same key and item class.
        bundle.putString(KEY_CAR_SYSTEM_LIST,JSON.toJSONString(carSystemList));
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_intent, null);
        // The order matters: initPageParams must run before initPup because the drop-down adapter
        // uses carSystemStrList, findView must run before initPup because the popup anchors to
        // rlVehicleModel, and setListener needs the popup that initPup creates.
        initPageParams();
        findView(view);
        initPup();
        setListener();
        return view;
    }

    private void setListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields are trimmed first, so input made only of spaces counts as
                // empty.
                String customer = etCustomer.getText().toString().trim();
                String phoneNumber = etPhoneNumber.getText().toString().trim();
                String vehicleModel = etVehicleModel.getText().toString().trim();
                // Checks run in field order and stop at the first empty field, showing that
                // field's hint as the toast message.
                if (StringUtils.isEmpty(customer)){
                    SimplexToast.show(etCustomer.getHint().toString().trim());
                    return;
                }
                if (StringUtils.isEmpty(phoneNumber)){
                    SimplexToast.show(etPhoneNumber.getHint().toString().trim());
                    return;
                }
                if (StringUtils.isEmpty(vehicleModel)){
                    SimplexToast.show(etVehicleModel.getHint().toString().trim());
                    return;
                }
                submit(customer,phoneNumber,vehicleModel);
            }
        });

        tvDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carSystemPop.show();
            }
        });

        carSystemPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The popup rows were built from carSystemList in the same order, so index i picks
                // the matching item, and its model is copied into the editable field.
                etVehicleModel.setText(carSystemList.get(i).getVehicleModel());
                carSystemPop.dismiss();
            }
        });

        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record list is opened for the same company id and name that this form
                // submits to.
                BuyIntentRecordActivity.go(getActivity(),coid,companyName);
            }
        });

    }

    private void submit(String customer, String phoneNumber, String vehicleModel) {
        Observer<BaseData<Nodata>> observer = new Observer<BaseData<Nodata>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading view is shown as soon as the request is subscribed, before any
                // response arrives.
                dlv.setPbShowListener(null).loading();
            }

            @Override
            public void onNext(BaseData<Nodata> data) {
                // A code of 1 means the server accepted the intent, so the loading view is hidden
                // and the hosting activity is closed. Any other code shows the server's message
                // and leaves the form open for another try.
                if (data.getCode() == 1) {
                    dlv.setDismissListener(null).dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }else {
                    SimplexToast.show(data.getMessage());
                    dlv.setDismissListener(null).dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request shows a fixed failure toast and hides the loading
                // view, leaving the form still filled in.
                SimplexToast.show("加载失败");
                dlv.setDismissListener(null).dismiss();
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().userBuyCar(observer,token,coid,customer,phoneNumber,vehicleModel);
    }

    private void initPup() {
        carSystemPop = new ListPopupWindow(getActivity());
        carSystemAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, carSystemStrList);
        carSystemPop.setAdapter(carSystemAdapter);
        carSystemPop.setAnchorView(rlVehicleModel);
    }

    private void initPageParams() {
        token = getArguments().getString(KEY_TOKEN);
        coid = getArguments().getString(KEY_COID);
        companyName = getArguments().getString(KEY_COMPANY_NAME);
        // The JSON written by getInstance is parsed back. carSystemStrList then collects each
        // item's vehicle model in list order, so popup row positions match carSystemList indices.
        carSystemList = JSON.parseArray(getArguments().getString(KEY_CAR_SYSTEM_LIST), NewECarDetail.CarSystemItem.class);
        carSystemStrList = new ArrayList<>();
        for (int i = 0; i < carSystemList.size(); i++) {
            carSystemStrList.add(carSystemList.get(i).getVehicleModel());
        }
    }

    private void findView(View view) {
        etCustomer = (EditText )view.findViewById(R.id.et_customer);
        etPhoneNumber = (EditText )view.findViewById(R.id.et_phone_number);
        rlVehicleModel = (RelativeLayout) view.findViewById(R.id.rl_vehicle_model);
        etVehicleModel = (EditText )view.findViewById(R.id.et_vehicle_model);
        tvDownArrow = (TextView )view.findViewById(R.id.tv_down_arrow);
        tvSubmit = (TextView )view.findViewById(R.id.tv_submit);
        tvRecord = (TextView )view.findViewById(R.id.tv_record);
        dlv = (DataLoadingView )view.findViewById(R.id.dlv);
    }
}
