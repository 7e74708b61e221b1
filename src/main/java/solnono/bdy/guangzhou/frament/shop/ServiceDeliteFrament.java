/*
 * Shows a service's description text and image. It loads nothing itself; the host pushes content
 * in through setView.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;

public class ServiceDeliteFrament extends BaseFragment {


    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    Unbinder unbinder;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_service_delite, null);
    }

    @Override
    protected void initListener() {

    }

    public void setView(String des, String url) {

        // The views are null before binding and after onDestroyView, so a setView call made then
        // changes nothing and the content is not kept for later.
        if (tvDescription != null) {
            tvDescription.setText(des);

        }
        if (im != null) {

            // Passes the url and the image view to the base class's displayImage.
            displayImage(url, im);
        }
    }


    public static ServiceDeliteFrament getInstance() {

        ServiceDeliteFrament servicedeliteframent = new ServiceDeliteFrament();
        return servicedeliteframent;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void success(int whichRequest, Base base) {
        super.success(whichRequest, base);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after the base class has created the layout. onDestroyView releases the
        // binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
