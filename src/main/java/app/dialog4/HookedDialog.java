/*
 * Dialog that calls ArgusHookContractOwner.hookDialog with itself and the lifecycle method name at
 * start and stop, before the inherited NonCrashDialog handling runs.
 */
package app.dialog4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import app.sheet.SheetHook;

public class HookedDialog extends NonCrashDialog {
    public HookedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onStart() {
        ArgusHookContractOwner.hookDialog(this,"onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        ArgusHookContractOwner.hookDialog(this,"onStop");
        super.onStop();
    }

    public void setListener(@Nullable SheetHook sheetHook){
    }
}
