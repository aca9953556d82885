/*
 * A text button driven by a FunctionSwitchModel: updateAction shows it with the model's name when
 * the status is 1 and hides it otherwise, and a click passes the model's action string to the
 * registered FunctionClickListener. Clicks go through NoDoubleClickListener and are ignored until
 * both a model and a listener are set.
 */
package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;

public class InputFunctionButton extends AppCompatTextView {
  private FunctionClickListener functionClickListener;
  private FunctionSwitchModel functionSwitchModel;

  public InputFunctionButton(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InputFunctionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        if (functionSwitchModel != null && functionClickListener != null) {
          functionClickListener.onFunctionClick(functionSwitchModel.getAction());
        }
      }
    });
  }

  public void updateAction(FunctionSwitchModel action) {
    functionSwitchModel = action;
    // The action must be non-null since getStatus is called on it; the model is stored even when
    // hidden and replaces any earlier one.
    if (functionSwitchModel.getStatus() == 1) {
      setVisibility(VISIBLE);
      setText(functionSwitchModel.getName());
    } else {
      setVisibility(GONE);
    }
  }

  public void setFunctionClickListener(FunctionClickListener functionClickListener) {
    this.functionClickListener = functionClickListener;
  }

  public interface FunctionClickListener {
    void onFunctionClick(String action);
  }
}
