/*
 * Shows the user's saved addresses in a swipe-to-delete list and fetches them from the server
 * again on every resume, so edits made elsewhere appear on return. onCreate injects the isSelect
 * flag, builds the adapter and binds the add button; onResume then calls loadAddressList, which
 * fills that adapter. A row tap either sends an address id back through LiveDataBus (in select
 * mode) or opens the editor. The delete button posts a removal and reloads the list on success.
 */
package com.example.main.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.AddressBean;
import com.example.main.databinding.MainAcMyAddressBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppInitHelper;
import app.bus.LiveDataBus;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/MyAddress")
public class MyAddressActivity extends MvvmBaseActivity<MainAcMyAddressBinding, MvmBaseViewModel> {

    /**
     * Created in initView during onCreate, so it exists before onResume first calls
     * loadAddressList.
     */
    public BaseQuickAdapter addressAdapter;
    public List<AddressBean> addressList = new ArrayList<>();
    /**
     * When true the screen acts as a picker: tapping a row sends its id back and closes the
     * screen. ARouter.inject fills it from the intent in onCreate.
     */
    @Autowired(name = "isSelect")
    public boolean isSelect;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_address;
    }

    @Override
    public int getVariableId() { return 0; }

    @Override
    public void observeData() { }

    @Override
    public MvmBaseViewModel createViewModel() { return null; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initView();
        bindAddClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again after returning from the editor, so new or changed
        // addresses are fetched without an explicit result.
        loadAddressList();
    }

    public final void loadAddressList() {
        Kalle.post(APIConfig.NetApi.ADDRESS_LIST_URL.getApiUrl()).perform(new MyCallback<List<AddressBean>>(MyAddressActivity.this) {
            @Override
            public void onResponse(final SimpleResponse<List<AddressBean>, String> response) {
                if (response.isSucceed()) {
                    // The field is replaced with the response list, and that same list goes to the
                    // adapter. The empty layout is attached only here, so it cannot appear before
                    // the first answer arrives.
                    addressList = response.succeed();
                    addressAdapter.setEmptyView(R.layout.base_layout_empty);
                    addressAdapter.setList(addressList);
                } else {
                    ToastUtil.show(response.failed());
                }
            }
        });
    }

    public final void bindAddClick() {
        binding.addAddressTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Home/EditMyAddress").navigation();
            }
        });
    }

    public final void deleteAddress(String addressId) {
        SimpleBodyRequest.Api request = Kalle.post(APIConfig.NetApi.DEL_ADDRESS_URL.getApiUrl());
        request.param("id", addressId);
        request.perform(new MyCallback<String>(MyAddressActivity.this) {
            @Override
            public void onResponse(final SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    // A successful delete refreshes the whole list from the server instead of
                    // removing the row locally.
                    loadAddressList();
                } else {
                    ToastUtil.show(response.failed());
                }
            }
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        (addressAdapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.main_item_my_address, addressList) {
            @Override
            public void convert(final BaseViewHolder helper, final AddressBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_phone, item.getTel());
                // The default badge is hidden when isDefault is 0 and shown for any other value.
                helper.setGone(R.id.tv_default, item.getIsDefault() == 0);
                // Parts are joined with no separator, so province P, city C, county D and detail X
                // display as "PCDX".
                helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAddressDetail());
                View tv_del = helper.getView(R.id.tv_del);
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_container);
                        swipeMenuLayout.smoothClose();
                        // The id is read from the adapter's data at the holder's position when the
                        // click happens; deleteAddress then posts it and reloads on success.
                        AddressBean addressBean = (AddressBean) addressAdapter.getData().get(helper.getAbsoluteAdapterPosition());
                        deleteAddress(addressBean.getId());
                    }
                });
            }
        }).addChildClickViewIds(R.id.cl_container, R.id.iv_edit);
        // Only the two views registered above reach this listener. A container tap acts only in
        // select mode and otherwise does nothing.
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressBean addressBean = (AddressBean) adapter.getData().get(position);
            if (view.getId() == R.id.cl_container) {
                if (isSelect) {
                    // The chosen id is posted on the "APP_RESETS_ADDRESS_MSG" channel for
                    // whichever screen observes it, and then this screen closes.
                    LiveDataBus.get().with("APP_RESETS_ADDRESS_MSG", String.class).setValue(addressBean.getId());
                    finish();
                }
            }
            if (view.getId() == R.id.iv_edit) {
                // The bean travels under the "AddressBean" key, the name the editor's injector
                // reads. The add button sends no bean, so the editor starts empty.
                ARouter.getInstance().build("/Home/EditMyAddress").withParcelable("AddressBean", addressBean).navigation();
            }
        });
        binding.recyclerView.setAdapter(addressAdapter);
    }
}
