/*
 * onCreate makes and attaches the ViewModel, then inflates the layout as a binding and hands the
 * ViewModel to it. onPostCreate runs the setup hooks in a fixed order, and onDestroy undoes the
 * attach and the binding. Once a LoadSir service is set on a view it carries the loading, empty
 * and error states; a loading dialog stands in only when there is no service. Every hook and
 * getter returns 0, null or nothing by default, so a screen overrides just what it needs.
 */
package com.example.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;
import com.example.base.dialog.LoadingDialog;
import com.example.base.loadsir.EmptyCallback;
import com.example.base.loadsir.ErrorCallback;
import com.example.base.loadsir.LoadingCallback;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.lang.reflect.Modifier;

/**
 * The base of the screens: binds the layout, attaches the ViewModel when there is one, runs the
 * setup hooks once and switches the LoadSir states. Hook names that mean the same thing fall back
 * on one another (getLayoutId -> getLayoutResId -> getLayoutRes, ...), so a screen overrides
 * whichever it likes.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends MvmBaseViewModel>
        extends AppCompatActivity {

    /** The layout's binding, under the three names the screens use. */
    public V binding;
    public V viewDataBinding;
    public V mBinding;
    /** Null when the screen has no ViewModel (createViewModel/getViewModel give null). */
    public VM viewModel;
    /**
     * Null until setLoadSir is called; the state methods then fall back to the dialog or do
     * nothing.
     */
    public LoadService loadService;
    /**
     * The view loadService was registered on, used to spot when a different view is passed.
     */
    private View loadSirTarget;
    /**
     * Non-null only while a dialog is showing; hideLoadingDialog resets it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the layout so it can be passed to the binding below.
        viewModel = createViewModel();
        if (viewModel != null) {
            viewModel.attachView(this);
        }
        // The same object goes into all three fields; the check below allows for a null binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding = binding;
        mBinding = binding;
        // The ViewModel is set only for a positive variable id, such as a generated BR id returned
        // by initVariableId; with 0 the binding gets nothing.
        if (binding != null && viewModel != null && getVariableId() > 0) {
            binding.setVariable(getVariableId(), viewModel);
            binding.executePendingBindings();
        }
    }

    /**
     * Runs the setup hooks after the screen's own onCreate (so its extras are injected). A hook the
     * screen declares final is its own method, which it calls itself: the base leaves it alone.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The order is fixed: parameters and observers come before listeners and data, and
        // onPageReady runs last.
        if (isHook("initParam")) initParam();
        if (isHook("initViewObservable")) initViewObservable();
        if (isHook("observeData")) observeData();
        if (isHook("initObserver")) initObserver();
        if (isHook("initObservers")) initObservers();
        if (isHook("initListener")) initListener();
        if (isHook("initData")) initData();
        if (isHook("initData2")) initData2();
        if (isHook("onPageReady")) onPageReady();
    }

    private boolean isHook(String name) {
        try {
            // getMethod finds the public method as the runtime class declares it, so an override
            // counts. Base versions are not final and run as no-ops when not overridden. A screen
            // declaring public final void initData() is skipped for initData only.
            return !Modifier.isFinal(getClass().getMethod(name).getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the window.
        hideLoadingDialog();
        // Detaches only while still attached, so a ViewModel detached earlier is not detached
        // twice.
        if (viewModel != null && viewModel.isViewAttached()) {
            viewModel.detachView();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    // ---- layout and binding variable (0: none) ----

    public int getLayoutId() {
        // A non-zero getLayoutResId wins; otherwise getLayoutRes is used. A screen overriding only
        // getLayoutRes gets 0 here first and then its own id.
        int id = getLayoutResId();
        return id != 0 ? id : getLayoutRes();
    }

    public int getLayoutResId() {
        return 0;
    }

    public int getLayoutRes() {
        return 0;
    }

    /**
     * The chain runs getVariableId -> getBindingVariable -> getViewModelId -> getBindingVariableId
     * -> initVariableId; overriding any link decides the value, and the links after it are no
     * longer asked.
     */
    public int getVariableId() {
        return getBindingVariable();
    }

    public int getBindingVariable() {
        return getViewModelId();
    }

    public int getViewModelId() {
        return getBindingVariableId();
    }

    public int getBindingVariableId() {
        return initVariableId();
    }

    public int initVariableId() {
        return 0;
    }

    // ---- ViewModel (null: none) ----

    public VM createViewModel() {
        // Defers to getViewModel, so overriding either method supplies the ViewModel.
        return getViewModel();
    }

    public VM getViewModel() {
        return null;
    }

    // ---- setup hooks (run once by onPostCreate) ----

    public void initParam() {
    }

    public void initViewObservable() {
    }

    public void observeData() {
    }

    public void initObserver() {
    }

    public void initObservers() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void initData2() {
    }

    public void onPageReady() {
    }

    // ---- title bar ----

    public int getTitleBarId() {
        return 0;
    }

    public int getTitleResId() {
        return 0;
    }

    public int getTitleBarHeight() {
        return 0;
    }

    // ---- states ----

    /** Lays the LoadSir states over view; a click on a state (other than loading) calls onRetryBtnClick. */
    public void setLoadSir(View view) {
        // Registers only for a new view; passing the same view again keeps the current service and
        // its state.
        if (loadService == null || loadSirTarget != view) {
            loadSirTarget = view;
            loadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
        }
    }

    /** The loading state over the setLoadSir view, or a loading dialog when there is none. */
    public void showLoading() {
        showLoading(true);
    }

    /** cancelable: whether the back key closes the loading dialog. */
    public void showLoading(boolean cancelable) {
        // A LoadSir service takes precedence. The dialog is made only if none is showing and the
        // activity is not finishing, so repeated calls do not stack dialogs.
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        } else if (loadingDialog == null && !isFinishing()) {
            loadingDialog = new LoadingDialog.Builder(this).setCancelable(cancelable).create();
            loadingDialog.show();
        }
    }

    /**
     * Clears whichever way of showing loading was used, the dialog or the LoadSir state.
     */
    public void hideLoading() {
        hideLoadingDialog();
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    public void showContent() {
        hideLoading();
    }

    public void showEmpty() {
        // Any dialog is closed first; without a LoadSir service nothing else changes.
        hideLoadingDialog();
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public void showFailure(String message) {
        hideLoadingDialog();
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
            if (message != null) {
                // The text is applied through setCallBack after switching to the error state; a
                // null message leaves the earlier text as it was.
                loadService.setCallBack(ErrorCallback.class, (context, view) ->
                        ((TextView) view.findViewById(R.id.base_error_text)).setText(message));
            }
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a fresh dialog.
            loadingDialog = null;
        }
    }

    // ---- retry: onRetryBtnClick -> onReload -> onRetry ----

    public void onRetryBtnClick() {
        // Each link calls the next and the chain ends in the empty onRetry; overriding an earlier
        // link without calling super stops the chain there.
        onReload();
    }

    public void onReload() {
        onRetry();
    }

    public void onRetry() {
    }
}
