/*
 * Shows the cost-detail text with one phrase underlined and coloured orange, and opens the fee
 * screen when the text is tapped.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CostDetailActivity extends BaseCommonActivity {
    @BindView(R.id.tv_cost_detail)
    TextView priceTip;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_cost_detail, R.string.title_cost_detail, 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {
        initPriceTip();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private void initPriceTip() {
        String temp = getString(R.string.cost_detail);
        SpannableString msp = new SpannableString(temp);
        // The resource text must contain this four-character phrase. The span end of index + 4
        // covers exactly those characters, and indexOf gives -1 if the phrase is absent.
        int index = temp.indexOf("收费标准");
        msp.setSpan(new UnderlineSpan(), index, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), index, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The listener is on the whole TextView, so a tap anywhere on the text opens FeeActivity,
        // not just on the highlighted phrase.
        priceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CostDetailActivity.this, FeeActivity.class);
                startActivity(intent);
            }
        });
        priceTip.setText(msp);
    }
}
