package keyboard.presenter;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hll.design.keyboard.Keyboard;

import app.keyboard.KeyHandler;

/**
 * Sets up a keyboard shown in a RecyclerView and gives access to its keys by code.
 */
public interface KeyboardControl {

    /**
     * @param xmlLayout xml布局文件的layoutId
     * @return true 绑定成功
     */
    boolean attachRecyclerView(@NonNull RecyclerView view, int xmlLayout);

    /**
     * Binds the field that receives key input, along with its length limit.
     */
    boolean bindEditText(@NonNull EditText view, int editMaxLength);

    /**
     * 注册键盘点击监听
     *
     * @param handler 处理键盘点击事件，可以拦截
     */
    void registerListener(@NonNull KeyHandler handler);

    /**
     * 更新keyboard中对应key的信息
     * 主要用于：
     * 外部需要更新某个键值的状态
     */
    void updateKey(Keyboard.Key key);

    /**
     * @param code key的code值
     * @return 返回查找的key，可能为空
     */
    Keyboard.Key getKey(int code);
}
