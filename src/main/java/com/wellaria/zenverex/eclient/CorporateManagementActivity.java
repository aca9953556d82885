/*
 * Entry screen with two rows that open the staff list or the division list.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CorporateManagementActivity extends BaseCommonActivity implements View.OnClickListener{
    @BindView(R.id.tv_staff_management) TextView mStaffManagement;
    @BindView(R.id.tv_division_management) TextView mDivisionManagement;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_corporate_management, R.string.title_corporate_management, 0);
        // Binding must happen here, before setUpView sets listeners on the bound fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {
        mDivisionManagement.setOnClickListener(this);
        mStaffManagement.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Ids other than the two rows are ignored.
        switch (v.getId()) {
            case R.id.tv_staff_management:
                startActivity(new Intent(this, StaffManagementListActivity.class));
                break;
            case R.id.tv_division_management:
                startActivity(new Intent(this, DivisionManagementListActivity.class));
                break;
        }
    }
}
