/*
 * Connects ProfileNewCompanyFragment to its inflated layout. The constructor finds the RUC field,
 * the corporate-name field and the region spinner by id, casts them and assigns them to the
 * fragment, then hooks the update button to updateCompanyData. unbind undoes all of it and can run
 * only once per binding.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;

public class ProfileNewCompanyFragment_ViewBinding implements Unbinder {
    private ProfileNewCompanyFragment target;
    private View view7f0a00b9;

    @UiThread
    public ProfileNewCompanyFragment_ViewBinding(final ProfileNewCompanyFragment target, View source) {
        this.target = target;

        target.edtRuc = Utils.findRequiredViewAsType(source, R.id.edt_ruc_new_company, "field 'edtRuc'", CustomEditText2.class);
        target.edtCorporateName = Utils.findRequiredViewAsType(source, R.id.edt_corporate_name, "field 'edtCorporateName'", EditText.class);
        target.spRegion = Utils.findRequiredViewAsType(source, R.id.sp_region, "field 'spRegion'", CustomSpinner1.class);

        view7f0a00b9 = Utils.findRequiredView(source, R.id.btn_update_company, "method 'updateCompanyData'");
        // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
        // handled, so a quick double tap does not send two create requests.
        view7f0a00b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateCompanyData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileNewCompanyFragment target = this.target;
        // A second unbind finds target already null and throws, which signals repeated unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtRuc = null;
        target.edtCorporateName = null;
        target.spRegion = null;

        // Removing the listener drops the reference that the click closure holds to the fragment.
        view7f0a00b9.setOnClickListener(null);
        view7f0a00b9 = null;
    }
}
