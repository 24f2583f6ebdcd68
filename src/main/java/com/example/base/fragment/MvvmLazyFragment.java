/*
 * onCreateView inflates the layout, and onViewCreated makes and attaches the ViewModel and runs
 * the setup hooks. The lifecycle callbacks feed dispatchVisible, which keeps one visible flag and
 * runs the hook chains only when that flag changes. The flags reset when the view is destroyed, so
 * a page whose view is rebuilt gets its first-visible chain again. The state methods use LoadSir
 * once setLoadSir is called, plus an optional empty view from the layout.
 */
package com.example.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.base.R;
import com.example.base.loadsir.EmptyCallback;
import com.example.base.loadsir.ErrorCallback;
import com.example.base.loadsir.LoadingCallback;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.lang.reflect.Modifier;

/**
 * The base of the tab and page fragments: binds the layout, attaches the ViewModel when there is
 * one, runs the setup hooks once the view exists, and tells the page when it becomes visible
 * (resumed and not hidden) and when it stops being visible.
 * <ul>
 * <li>first visible: initImmersionBar, onFragmentFirstVisible -> onLazyInit -> onLazyLoad -> loadData</li>
 * <li>every visible: initImmersionBar, onFragmentResume -> onVisible -> onLazyVisible, then showGuideIfNeeded</li>
 * <li>no longer visible: onFragmentPause -> onInvisible -> onLazyHide -> onLazyStop</li>
 * <li>view destroyed: onLazyDestroy</li>
 * </ul>
 * A hook a page declares final is its own method, which it calls itself: the base leaves it alone.
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends MvmBaseViewModel>
        extends Fragment {

    /** The layout's binding, under the two names the pages use. */
    public V binding;
    public V viewBinding;
    /** Null when the page has no ViewModel. */
    public VM viewModel;
    public LoadService loadService;
    /** Tag of this page's requests (also under the name tag), so they can be cancelled together. */
    public Object requestTag = new Object();
    public Object tag = requestTag;
    private View loadSirTarget;
    /**
     * Set on the first visible dispatch and reset in onDestroyView.
     */
    private boolean firstVisibleDone;
    /**
     * The last visibility dispatched; dispatchVisible compares against it so that repeated calls
     * do nothing.
     */
    private boolean visible;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // DataBindingUtil.inflate gives null for a layout without data binding; the plain inflate
        // then supplies the view and binding stays null.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewBinding = binding;
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made after the view exists. The binding receives it only when a binding exists and the
        // variable id is positive.
        viewModel = createViewModel();
        if (viewModel != null) {
            viewModel.attachView(this);
            if (binding != null && getVariableId() > 0) {
                binding.setVariable(getVariableId(), viewModel);
                binding.executePendingBindings();
            }
        }
        // These hooks run in this order each time a view is created, before any visibility
        // dispatch.
        if (isHook("initParameters")) initParameters();
        if (isHook("initView")) initView();
        if (isHook("initData")) initData();
        if (isHook("initObservers")) initObservers();
    }

    private boolean isHook(String name) {
        try {
            // A public final override is skipped; when a page does not override a hook, the empty
            // base method runs.
            return !Modifier.isFinal(getClass().getMethod(name).getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    // ---- visibility ----

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments, and pages a pager marks as not current, stay invisible;
        // onHiddenChanged or setUserVisibleHint dispatches them later.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dispatched unconditionally; when the page is already invisible the flag check makes this
        // a no-op.
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Before resume, onResume dispatches the right state itself, so only a resumed fragment
        // reacts here.
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint given before resume or while hidden is only stored; onResume reads it later.
        if (isResumed() && !isHidden()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean nowVisible) {
        // With visible false, a resume dispatches true and runs the first-visible and resume
        // chains. A second true from setUserVisibleHint is then dropped here, and a pause
        // dispatches false once. Without a view nothing is dispatched.
        if (nowVisible == visible || getView() == null) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            // Runs before the page hooks on every visible dispatch, not only the first.
            initImmersionBar();
            if (!firstVisibleDone) {
                firstVisibleDone = true;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            showGuideIfNeeded();
        } else {
            onFragmentPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // visible is reset so a rebuilt view can dispatch true again; loadService is dropped
        // because the view it wrapped is gone.
        visible = false;
        firstVisibleDone = false;
        loadService = null;
        loadSirTarget = null;
        // Runs after super.onDestroyView and before the ViewModel is detached.
        onLazyDestroy();
        if (viewModel != null && viewModel.isViewAttached()) {
            viewModel.detachView();
        }
    }

    /**
     * Any link can be overridden, but skipping the super call cuts off the links after it:
     * overriding onLazyInit without super means loadData never runs from here.
     */
    public void onFragmentFirstVisible() {
        onLazyInit();
    }

    public void onLazyInit() {
        onLazyLoad();
    }

    public void onLazyLoad() {
        // Follows the final-hook rule, so a page that declares loadData final loads its data on
        // its own.
        if (isHook("loadData")) loadData();
    }

    public void loadData() {
    }

    public void onFragmentResume() {
        onVisible();
    }

    public void onVisible() {
        onLazyVisible();
    }

    public void onLazyVisible() {
    }

    public void onFragmentPause() {
        onInvisible();
    }

    public void onInvisible() {
        onLazyHide();
    }

    public void onLazyHide() {
        onLazyStop();
    }

    public void onLazyStop() {
    }

    public void onLazyDestroy() {
    }

    /** Whether the page is visible to the user now. */
    public boolean isFragmentVisible() {
        return visible;
    }

    // ---- layout and binding variable (0: none) ----

    public abstract int getLayoutId();

    /**
     * The chain runs getVariableId -> getBindingVariable -> getViewModelId; 0 means no variable is
     * set.
     */
    public int getVariableId() {
        return getBindingVariable();
    }

    public int getBindingVariable() {
        return getViewModelId();
    }

    public int getViewModelId() {
        return 0;
    }

    // ---- ViewModel (null: none) ----

    public VM createViewModel() {
        return getViewModel();
    }

    public VM getViewModel() {
        return null;
    }

    // ---- setup hooks (run once the view exists) ----

    public void initParameters() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initObservers() {
    }

    public void initImmersionBar() {
    }

    public void showGuideIfNeeded() {
    }

    // ---- messages from the page's requests and events (no default handling) ----

    public void onMessage(String msg) {
    }

    public void setTitle(String title) {
    }

    public void onReceiveEvent(String event) {
    }

    // ---- states ----

    /** Id of a view in the layout shown by showEmpty and hidden by showContent; 0: none. */
    public int getEmptyViewId() {
        return 0;
    }

    /** Lays the LoadSir states over view; a click on a state (other than loading) calls onRetryBtnClick. */
    public void setLoadSir(View view) {
        // Registers only for a new view; passing the same view again keeps the current service and
        // its state.
        if (loadService == null || loadSirTarget != view) {
            loadSirTarget = view;
            loadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
        }
    }

    public void setLoadView(View view) {
        setLoadSir(view);
    }

    /**
     * Without a LoadSir service nothing is shown; there is no dialog fallback here.
     */
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showContent() {
        if (loadService != null) {
            loadService.showSuccess();
        }
        // Hides the empty view too, so this works with or without LoadSir.
        showEmptyView(false);
    }

    public void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
        showEmptyView(true);
    }

    public void showFailure(String message) {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
            if (message != null) {
                // The error text is set through setCallBack after switching; a null message keeps
                // the current text.
                loadService.setCallBack(ErrorCallback.class, (context, view) ->
                        ((TextView) view.findViewById(R.id.base_error_text)).setText(message));
            }
        }
    }

    private void showEmptyView(boolean show) {
        // Nothing happens when the id is 0, the view is gone or the id is not found in it.
        View empty = getEmptyViewId() != 0 && getView() != null ? getView().findViewById(getEmptyViewId()) : null;
        if (empty != null) {
            empty.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    // ---- retry: onRetryBtnClick -> onReload -> onRetry -> onRefresh ----

    public void onRetryBtnClick() {
        // Each link calls the next, down to the empty onRefresh; a page overrides the link it
        // wants.
        onReload();
    }

    public void onReload() {
        onRetry();
    }

    public void onRetry() {
        onRefresh();
    }

    public void onRefresh() {
    }
}
