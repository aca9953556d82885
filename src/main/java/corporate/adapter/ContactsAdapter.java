/*
 * Binds a list of shared contacts into a RecyclerView, one row per contact with name and phone,
 * and passes row taps to an OnContactClickListener. Rows are created in onCreateViewHolder and
 * filled by ContactViewHolder.bind. bind also decides, from the next contact's initial, whether
 * the divider under the row shows. setContacts replaces the list and refreshes every row. The
 * click handler calls the listener directly, so setListener has to be called before any row is
 * tapped.
 */
package corporate.adapter;

import app.drawable.LayoutRes2;
import app.drawable.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.ShareContactsModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter {


    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    public ArrayList<ShareContactsModel> contacts;
    public LayoutInflater inflater;


    public OnContactClickListener listener;

    /**
     * Swaps the list reference, not its contents, and then redraws all rows.
     */
    public void setContacts(ArrayList<ShareContactsModel> contacts) {
        AppMethodBeat.i(223423108);
        this.contacts = contacts;
        notifyDataSetChanged();
        AppMethodBeat.o(223423108);
    }


    /**
     * Plain index lookup that throws for a position outside the list.
     */
    public final ShareContactsModel getContact(int position) {
        AppMethodBeat.i(4590057);
        ShareContactsModel contact = contacts.get(position);
        AppMethodBeat.o(4590057);
        return contact;
    }

    public ContactsAdapter(LayoutInflater inflater, ArrayList<ShareContactsModel> contacts) {

        this.contacts = contacts;
        this.inflater = inflater;
    }


    @Override
    public int getItemCount() {
        AppMethodBeat.i(4499429);
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        if(contacts==null){
            AppMethodBeat.o(4499429);
            return 0;
        }
        int size = contacts.size();
        AppMethodBeat.o(4499429);
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4488494);
        ShareContactsModel contact = getContact(position);
        // onCreateViewHolder only creates ContactViewHolder, so the else branch runs only if some
        // other holder type reaches this adapter.
        if (holder instanceof ContactViewHolder) {

            ((ContactViewHolder) holder).bind(contact, position);
        } else {
            IllegalStateException exception = new IllegalStateException("Illegal state Exception onBindviewHolder");
            // The closing call runs before the throw, so the i/o pair stays balanced on this path
            // as well.
            AppMethodBeat.o(4488494);
            throw exception;
        }
        AppMethodBeat.o(4488494);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4472634);
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        ContactViewHolder holder = new ContactViewHolder(inflater.inflate(LayoutRes2.item_list_share_contact_content, parent, false));
        AppMethodBeat.o(4472634);
        return holder;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView numberView;
        public View lineView;

        public ContactViewHolder(View v) {
            super(v);
            AppMethodBeat.i(4569453);
            nameView = v.findViewById(ViewIds.list_item_contact_name);
            numberView = v.findViewById(ViewIds.list_item_contact_number);
            lineView = v.findViewById(ViewIds.line_view);
            AppMethodBeat.o(4569453);
        }

        /**
         * position indexes the outer contacts list and is used to look up the following entry.
         */
        public void bind(final ShareContactsModel contact, int position) {
            AppMethodBeat.i(4854589);
            // Resets to visible first, because a recycled holder may still carry GONE from an
            // earlier bind.
            lineView.setVisibility(View.VISIBLE);

            // hide the divider after the last item and between groups with different initials
            if(position == contacts.size()-1)
                lineView.setVisibility(View.GONE);
            else if(position<contacts.size()-1){
                ShareContactsModel contactsModel = contacts.get(position+1);
                // Example with initials "A", "A", "B" at positions 0 to 2: the divider shows under
                // row 0, is hidden under row 1 because the next initial differs, and is hidden
                // under row 2 because it is the last. If either initial is null the divider stays
                // visible.
                if(contactsModel.getInitial()!=null&&contact.getInitial()!=null){
                    if(!contactsModel.getInitial().equals(contact.getInitial()))
                        lineView.setVisibility(View.GONE);
                }
            }



            nameView.setText(contact.getName());
            numberView.setText(contact.getPhone());
            // A new listener is set on every bind, so a tap reports the contact bound now and not
            // one from an earlier use of the recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ArgusHookContractOwner.hookViewOnClick(view);
                    AppMethodBeat.i(4582300);
                    listener.onContactClick(contact);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    AppMethodBeat.o(4582300);
                }
            });
            AppMethodBeat.o(4854589);
        }
    }

    public void setListener(OnContactClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the model of the tapped contact.
     */
    public interface OnContactClickListener {

        void onContactClick(ShareContactsModel contact);
    }
}
