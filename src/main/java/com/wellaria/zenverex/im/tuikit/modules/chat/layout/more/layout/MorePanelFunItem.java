/*
 * A Parcelable pair of ints that lets item lists travel inside fragment argument and saved-state
 * bundles. id is passed to Utils.getString for the label, and resId is the icon resource set on
 * the ImageView. writeToParcel writes id and then resId. The Parcel constructor and readFromParcel
 * read them back in that same order, which must stay matched or the two values swap.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MorePanelFunItem implements Parcelable {

    private int id;
    private int resId;

    public MorePanelFunItem(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        AppMethodBeat.i(1039025989);
        String str = Utils.getString(id);
        AppMethodBeat.o(1039025989);
        return str;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Overwrites both fields in place, in the order writeToParcel used.
     */
    public void readFromParcel(Parcel parcel) {
        AppMethodBeat.i(4791763);
        id = parcel.readInt();
        resId = parcel.readInt();
        AppMethodBeat.o(4791763);
    }

    /**
     * Returns 0 because only plain ints are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(4837980);
        parcel.writeInt(id);
        parcel.writeInt(resId);
        AppMethodBeat.o(4837980);
    }

    /**
     * Used by CREATOR; reads in the same id-then-resId order as writeToParcel.
     */
    public MorePanelFunItem(Parcel parcel) {
        AppMethodBeat.i(4800035);
        id = parcel.readInt();
        resId = parcel.readInt();
        AppMethodBeat.o(4800035);
    }

    /**
     * Parcelable needs this static CREATOR; its two interface methods delegate to the helper
     * methods createFromParcelItem and newItemArray.
     */
    public static final Creator<MorePanelFunItem> CREATOR;
    static {
        AppMethodBeat.i(633758909);
        CREATOR = new Creator<MorePanelFunItem>() {

            public MorePanelFunItem createFromParcelItem(Parcel parcel) {
                AppMethodBeat.i(4821590);
                MorePanelFunItem item = new MorePanelFunItem(parcel);
                AppMethodBeat.o(4821590);
                return item;
            }

            public MorePanelFunItem[] newItemArray(int size) {
                return new MorePanelFunItem[size];
            }

            @Override
            public MorePanelFunItem createFromParcel(Parcel source) {
                AppMethodBeat.i(4468023);
                MorePanelFunItem morePanelFunItem = createFromParcelItem(source);
                AppMethodBeat.o(4468023);
                return morePanelFunItem;
            }

            @Override
            public MorePanelFunItem[] newArray(int size) {
                AppMethodBeat.i(4607928);
                MorePanelFunItem[] morePanelFunItems = newItemArray(size);
                AppMethodBeat.o(4607928);
                return morePanelFunItems;
            }
        };
        AppMethodBeat.o(633758909);
    }
}
