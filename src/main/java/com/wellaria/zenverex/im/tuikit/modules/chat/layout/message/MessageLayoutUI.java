/*
 * Sets up a vertical list view and holds one shared set of row style values. All three
 * constructors run the same init after the super constructor, so the list has its layout manager
 * however the view is created or inflated. Properties is a single static instance that every
 * caller reaches through getInstance, so a value set on it is seen by every row that reads it
 * later. In the shown code only the two avatar heads have setters; every other value stays at its
 * Java default.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IMessageLayout;

/**
 * The chat's message list view: a vertical RecyclerView. Its rows read the list's look from the
 * shared Properties (0 or null means: keep the row layout's own value).
 */
public abstract class MessageLayoutUI extends RecyclerView implements IMessageLayout {

    public MessageLayoutUI(Context context) {
        super(context);
        init();
    }

    public MessageLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Only touch-mode focus is turned off here, so the list itself does not take focus when
     * touched; it can still be focused in other ways.
     */
    private void init() {
        setFocusableInTouchMode(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
    }

    public static class Properties {
        /**
         * Created eagerly when Properties is first loaded, so getInstance never returns null and
         * always returns this same object.
         */
        private static final Properties sP = new Properties();

        /**
         * There is no setter for this array, so it stays null; a caller must check for null before
         * reading its entries.
         */
        private int[] avatarSize;
        /**
         * Typed as Object so that any kind of image source can be stored; nothing checks what is
         * stored.
         */
        private Object mySelfHead;
        private Object otherHead;
        private int rightNameVisibility;
        private int leftNameVisibility;
        private int nameFontSize;
        private int nameFontColor;
        private int chatContextFontSize;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;
        private Drawable chatTimeBubble;
        private int chatTimeFontSize;
        private int chatTimeFontColor;
        private Drawable tipsMessageBubble;
        private int tipsMessageFontSize;
        private int tipsMessageFontColor;

        public static Properties getInstance() {
            return sP;
        }

        public int[] getAvatarSize() {
            return avatarSize;
        }

        public Object getMySelfHead() {
            return mySelfHead;
        }

        /**
         * No check is made, so null is accepted and stored. Because the instance is shared, the
         * new head applies to every row bound after this call.
         */
        public void setMySelfHead(Object mySelfHead) {
            this.mySelfHead = mySelfHead;
        }

        public Object getOtherHead() {
            return otherHead;
        }

        public void setOtherHead(Object otherHead) {
            this.otherHead = otherHead;
        }

        public int getRightNameVisibility() {
            return rightNameVisibility;
        }

        public int getLeftNameVisibility() {
            return leftNameVisibility;
        }

        public int getNameFontSize() {
            return nameFontSize;
        }

        public int getNameFontColor() {
            return nameFontColor;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public Drawable getChatTimeBubble() {
            return chatTimeBubble;
        }

        public int getChatTimeFontSize() {
            return chatTimeFontSize;
        }

        public int getChatTimeFontColor() {
            return chatTimeFontColor;
        }

        public Drawable getTipsMessageBubble() {
            return tipsMessageBubble;
        }

        public int getTipsMessageFontSize() {
            return tipsMessageFontSize;
        }

        public int getTipsMessageFontColor() {
            return tipsMessageFontColor;
        }
    }
}
