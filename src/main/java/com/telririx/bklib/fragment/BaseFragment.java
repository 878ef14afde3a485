/*
 * Base for the app's tab fragments that runs a fixed setup order in onCreateView and wraps network
 * calls. setContentView must set layout before the inflate, since the inflate reads it. The view
 * field then holds the inflated root for initViews and the steps after it. sendParams enqueues a
 * Retrofit call and passes each response, whatever its HTTP status, to onSuccess with the caller's
 * request code; failures are only logged.
 */
package com.telririx.bklib.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telririx.bklib.api.ApiAskService;
import com.telririx.bklib.utils.UrlUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base of the app's tabs: inflates layout (set in setContentView) into view, then calls
 * initViews, initDatas, setDatas and setListener; ResumeDatas on resume. Requests go through
 * apiAskService, whose answers reach onSuccess on the network thread.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /** Points the API client at another server than UrlUtils.CONFIG_BASE_URL. */
    public static final String API_URL_PROPERTY = "api.url";

    protected int layout;
    protected View view;
    protected Map<String, Object> params;
    protected Intent intent;
    protected int dialogType;
    /**
     * Built once per fragment instance when the fragment is constructed. The system property read
     * here lets a test redirect requests, so it must be set before the fragment exists.
     */
    protected ApiAskService apiAskService = new Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_PROPERTY, UrlUtils.CONFIG_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiAskService.class);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(layout, container, false);
        initViews();
        initDatas();
        setDatas();
        setListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeDatas();
    }

    public abstract void setContentView();

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void setDatas();

    public abstract void setListener();

    public void ResumeDatas() {
    }

    protected void Jump(Class<?> cls) {
        Jump(new Intent(getActivity(), cls));
    }

    protected void Jump(Intent intent) {
        startActivity(intent);
    }

    /**
     * A confirm dialog whose confirm button, in colorRes, calls onDialogConfirm. A null cancel
     * text shows "取消".
     */
    protected void showDialog(String title, String msg, String cancel, String confirm, int colorRes) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg)
                .setNegativeButton(cancel == null ? "取消" : cancel, null)
                .setPositiveButton(confirm, (d, which) -> onDialogConfirm())
                .show();
        // The dialog's buttons exist only after show(), so the confirm colour is set after the
        // dialog appears.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(colorRes, null));
    }

    protected void onDialogConfirm() {
    }

    protected <T> void sendParams(Call<T> call, int requestCode) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Error answers such as 404 also land here, so onSuccess has to check the response
                // itself.
                onSuccess(response, requestCode);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.e("BaseFragment", "request " + requestCode + " failed", t);
            }
        });
    }

    /**
     * Takes a raw Response: subclasses tell calls apart by requestCode and cast the body
     * themselves.
     */
    public void onSuccess(Response response, int requestCode) {
    }
}
