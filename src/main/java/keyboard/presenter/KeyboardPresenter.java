/*
 * Drives an on-screen keyboard shown in a RecyclerView that types into a bound EditText.
 * attachRecyclerView loads a Keyboard from an XML layout through the overridable create*
 * factories. It then lets a LayoutProcessor work on it, turns its keys into adapter items, and
 * installs a grid layout manager plus an optional divider. Item clicks go through dispatchKey,
 * which asks the KeyHandlerChain first and then routes by key code to the done, clear, close,
 * delete, point or plain-input callbacks. The presenter adds itself to that chain in its
 * constructor, so its own KeyHandler methods make the default edits on the EditText given to
 * bindEditText, alongside any handlers added with registerListener.
 */
package keyboard.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import hll.design.keyboard.Keyboard;
import hll.design.keyboard.adapter.KeyboardLayoutManager;

import java.util.List;

import app.keyboard.KeyHandlerChain;
import app.keyboard.KeyHandler;

import app.keyboard.factory.KeyboardItemFactory;
import app.keyboard.factory.ItemProvider;

import app.keyboard.item.KeyboardItem;

import app.keyboard.text.KeyCharFormatter;
import app.keyboard.text.KeyTextProvider;

import app.keyboard.adapter.KeyboardItemDecoration;
import app.keyboard.adapter.KeyboardAdapter;

import app.keyboard.layout.LayoutProcessor;
import app.keyboard.layout.KeySpaceAllocator;

import keyboard.xml.XmlKeyboardParser;
import keyboard.xml.KeyboardLoader;

public class KeyboardPresenter implements KeyboardControl, KeyHandler {

    /**
     * Target of all edits and may stay null; each editing handler below checks for null and then
     * leaves the text alone.
     */
    @Nullable
    public EditText editText;

    /**
     * Divider decoration currently added to recyclerView, kept so that applyDivider can remove it
     * before adding a new one.
     */
    public RecyclerView.ItemDecoration decoration;

    /**
     * Limit on the trimmed text length for plain-key input; zero or less means no limit (see
     * handleKeyAfter).
     */
    public int maxLength;

    /**
     * Null until the first attachRecyclerView call, which compares it with the incoming view to
     * decide whether to reload.
     */
    @NonNull
    public RecyclerView recyclerView;

    public Context context;

    /**
     * Layout id of the loaded keyboard, compared with the incoming id in attachRecyclerView.
     */
    public int layoutRes = 0;

    /**
     * Created on the first plain-key insert in handleKeyAfter through createTextProvider, then
     * reused.
     */
    public KeyTextProvider textProvider;


    //适配器
    public KeyboardAdapter adapter;

    //默认分发
    public KeyHandlerChain keyDispatcher = new KeyHandlerChain();


    /**
     * The presenter is added to its own chain before any registerListener call, so its handler
     * methods take part in dispatch through keyDispatcher.
     */
    public KeyboardPresenter() {
        keyDispatcher.addHandler(this);
    }

    /*************** override KeyboardControl interface ********************/


    @Override
    public void updateKey(Keyboard.Key key) {
        // No-op until attachRecyclerView has created the adapter.
        if (adapter == null) {
            return;
        }
        adapter.updateItem(key);
    }


    @Override
    public Keyboard.Key getKey(int code) {
        // Returns null when nothing is attached yet or when no adapter item matches the code.
        if (adapter == null) {
            return null;
        }
        KeyboardItem keyboardItem = adapter.findItemByData(code);
        return keyboardItem != null ? keyboardItem.getData() : null;
    }

    @Override
    public boolean bindEditText(@NonNull EditText view, int editMaxLength) {
        // Always reports success; handlers read editText and maxLength at dispatch time, so a new
        // binding applies from the next key press.
        this.editText = view;
        this.maxLength = editMaxLength;
        return true;
    }


    @Override
    public boolean attachRecyclerView(@NonNull RecyclerView view, int xmlLayout) {
        // Reloads only when the view or the layout id changes; the same pair again returns false
        // and keeps the current keyboard. The fields are updated before loading, so if the load
        // below fails, repeating the same pair also returns false.
        if (this.recyclerView != view || xmlLayout != layoutRes) {
            this.recyclerView = view;
            context = view.getContext();
            layoutRes = xmlLayout;

        } else {
            return false;
        }
        //解析xml布局,获取在xml中设置的基本属性
        KeyboardLoader parser = createParser();
        if (parser == null) {
            return false;
        }

        // Parser exceptions other than KeyboardException make loadKeyboard return what it built so
        // far, possibly null, and a null result is caught by the check below.
        Keyboard keyboard = parser.loadKeyboard(context, layoutRes);

        ItemProvider itemProvider = createKeyListBuilder();

        LayoutProcessor initializer = createInitializer();

        if (keyboard == null || initializer == null || itemProvider == null) {
            return false;
        }

        adapter = null;
        initAdapter();
        // Returns false when the item provider yields no items; the new empty adapter is still set
        // on the view in that case.
        return setupKeyboard(keyboard, initializer, itemProvider);
    }

    @Override
    public void registerListener(KeyHandler listener) {
        keyDispatcher.addHandler(listener);
    }

    /******************** create to override **************************************/

    public LayoutProcessor createInitializer() {
        // Returning null from this, createParser or createKeyListBuilder makes attachRecyclerView
        // return false before the existing adapter is touched.
        return new KeySpaceAllocator();
    }

    public KeyboardLoader createParser() {
        return new XmlKeyboardParser();
    }

    public ItemProvider createKeyListBuilder() {
        return new KeyboardItemFactory();
    }

    public KeyTextProvider createTextProvider() {
        return new KeyCharFormatter();
    }
    /******************** use for self **************************************/


    //键盘点击处理
    public void initAdapter() {
        // The adapter and its click listener are created when there is none; attachRecyclerView
        // drops the old one first, so each loaded keyboard starts empty. It is set on the current
        // view every time.
        if (adapter == null) {
            adapter = new KeyboardAdapter();
            adapter.setClickListener(new KeyboardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int position, Keyboard.Key key) {
                    // 类型为0的键不响应点击
                    if (key.getType() == 0) {
                        return;
                    }
                    // With XmlKeyboardParser, type 0 is left only on keys that have neither text
                    // nor an image, so only those are ignored here.
                    dispatchKey(key);
                }
            });
        }
        recyclerView.setAdapter(adapter);
    }


    /*************** KeyboardEvent  ********************/

    public final void dispatchKey(Keyboard.Key key) {
        if (key == null) {
            return;
        }
        // When the chain's pre-dispatch step returns true, none of the key-specific callbacks
        // below run.
        int index = key.getCode();
        //拦截之后可以处理内容
        if (keyDispatcher.dispatchHandleKeyBefore(editText, key)) {
            return;
        }
        // Negative codes mark action keys, and '.' (char value 46) goes to the point handler.
        // Every other code, such as a digit or a letter, goes to plain input; for example, code -5
        // is routed to dispatchClickDelete.
        switch (index) {
            case -4:
                keyDispatcher.dispatchClickDone(editText, key);
                break;
            case -2:
                keyDispatcher.dispatchClickClear(editText, key);
                break;
            case -3:
                keyDispatcher.dispatchClickClose(editText, key);
                break;
            case -5:
                keyDispatcher.dispatchClickDelete(editText, key);
                break;
            case '.':
                keyDispatcher.dispatchClickPoint(editText, key);
                break;
            default:
                //数字输入键、字母输入键
                keyDispatcher.dispatchHandleKeyAfter(editText, key);
        }
    }


    public void addKeys(List<KeyboardItem> buttons) {
        // Ignored before an adapter exists or when given null.
        if (adapter == null || buttons == null) {
            return;
        }
        adapter.addAll(buttons);
    }

    public void applyDivider(Keyboard keyboard) {
        // Only a keyboard that defines a divider drawable or resource replaces the decoration;
        // otherwise any decoration added for an earlier keyboard stays on the view.
        if (keyboard.getDividerDrawable() != null || keyboard.getDividerRes() != 0) {
            if (decoration != null) {
                recyclerView.removeItemDecoration(decoration);
            }
            decoration = new KeyboardItemDecoration(context, keyboard.getDividerDrawable(), keyboard.getDividerRes());
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void setupLayoutManager(Keyboard keyboard) {

        // Column and row counts come from the parsed keyboard, and vertical scrolling is turned
        // off for this grid.
        KeyboardLayoutManager layoutManager = new KeyboardLayoutManager(keyboard.getColumnCount(), keyboard.getRowCount()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setSize(keyboard.getCellWidth(), keyboard.getCellHeight());

        // The geometry reads each item's column, row, width and height from the adapter by
        // position at layout time; setupKeyboard therefore adds the items before installing this
        // manager.
        layoutManager.setGeometry(new KeyboardLayoutManager.CellGeometry() {
            @Override
            public int getItemX(int position) {
                return adapter.getItem(position).getColumn();
            }

            @Override
            public int getItemY(int position) {
                return adapter.getItem(position).getRow();
            }

            @Override
            public int getItemWidth(int position) {
                return adapter.getItem(position).getWidth();
            }

            @Override
            public int getItemHeight(int position) {
                return adapter.getItem(position).getHeight();
            }

        });

        recyclerView.setLayoutManager(layoutManager);
    }


    public boolean setupKeyboard(@Nullable Keyboard keyboard,
                                 @Nullable LayoutProcessor initializer,
                                 @Nullable ItemProvider itemProvider) {
        if (keyboard == null || initializer == null || itemProvider == null) {
            return false;
        }
        // The processor works on the keyboard before the provider builds items from it, so
        // createItems sees any changes it makes.
        initializer.layout(keyboard);
        List<KeyboardItem> cells = itemProvider.createItems(keyboard);
        // A null or empty item list fails the setup before the layout manager and the divider are
        // touched.
        if (cells == null || cells.isEmpty()) {
            return false;
        }
        addKeys(cells);
        setupLayoutManager(keyboard);
        applyDivider(keyboard);
        return true;
    }


    /*************** KeyHandler override ********************/


    @Override
    public boolean clickClearKey(EditText editText, Keyboard.Key key) {
        // Empties the whole text, regardless of where the cursor is.
        if (editText != null) {
            editText.getEditableText().clear();
        }
        return false;
    }


    @Override
    public boolean clickCloseKey(EditText editText, Keyboard.Key key) {
        // The presenter takes no action of its own for the close key, the done key or the
        // pre-dispatch step.
        return false;
    }


    @Override
    public boolean clickDoneKey(EditText editText, Keyboard.Key key) {
        return false;
    }


    @Override
    public boolean handleKeyBefore(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean clickDeleteKey(EditText editText, Keyboard.Key key) {
        if (editText == null) {
            return false;
        }

        Editable editable = editText.getEditableText();
        int selection = editText.getSelectionStart();

        // Removes the single character before the selection start. For example, "123" with the
        // cursor at 3 becomes "12"; a start of 0 or a negative start deletes nothing.
        if (!TextUtils.isEmpty(editable) && selection > 0) {
            editable.delete(selection - 1, selection);
        }
        return false;
    }


    @Override
    public boolean clickPointKey(EditText editText, Keyboard.Key key) {
        if (editText == null) {
            return false;
        }

        Editable editable = editText.getEditableText();
        int selection = editText.getSelectionStart();

        String text = editable.toString();
        // Inserts the key's code as a character only while the text has no '.', so "12" becomes
        // "12." but "1.2" stays unchanged.
        if (!text.contains(".")) {
            editable.insert(selection, Character.toString((char) key.getCode()));
        }
        return false;
    }


    @Override
    public boolean handleKeyAfter(EditText editText, Keyboard.Key key) {
        if (editText == null) {
            return false;
        }
        Editable editable = editText.getEditableText();

        // The limit counts trimmed text, so surrounding spaces are ignored. With maxLength 6,
        // "123456" blocks further input, while " 12345 " still accepts one more character.
        if (maxLength > 0 && editable.toString().trim().length() >= maxLength) {
            return false;
        }

        int selection = editText.getSelectionStart();
        if (textProvider == null) {
            textProvider = createTextProvider();
        }
        // The provider's text for the key is inserted at the cursor, and true is returned only
        // after such an insert.
        editable.insert(selection, textProvider.toText(key));
        return true;
    }


    @Override
    public int getSort() {
        return 0;
    }


}
