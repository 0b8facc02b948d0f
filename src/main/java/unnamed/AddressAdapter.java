/*
 * Shows the user's saved addresses in a RecyclerView and lets any row be made the default, edited
 * or deleted. Binding a row wires its checkbox, edit and delete controls, and also the list
 * screen's shared add button. Ticking a checkbox sets the default flag across the list, then sends
 * a set-default request; when it succeeds, the screen closes with RESULT_OK and the forwarded
 * extras. Deleting asks for confirmation, runs the delete task, then reloads the whole list from
 * the server and replaces the backing list; an empty reload opens the confirm-address screen
 * instead. The fields selectedAddress and selectedAddressId are shared by all rows and hold the
 * latest pick.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.interactive.luckystars.model.AddressListResponseModel;
import in.interactive.luckystars.ui.startup.AddNewAddressActivity;
import in.interactive.luckystars.ui.startup.AddressListActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import in.interactive.luckystars.R;
import org.json.JSONObject;
import com.google.gson.reflect.TypeToken;
import android.support.v7.app.AlertDialog;
import com.google.gson.Gson;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    // Store a member variable for the addresses
    private ArrayList<AddressListResponseModel> addresses;
    // Store the context for easy access
    public Context context;
    /**
     * Used for the progress dialog, the delete dialog and finish(); context is used to start
     * screens and to read preferences and resources.
     */
    Activity activity;

    /**
     * Id of the default address last seen while binding, or of the last ticked address; the shared
     * add button sends whatever this holds when it is clicked.
     */
    private int selectedAddressId;
    private int checkedPosition = -1;

    /**
     * Address picked by the last checkbox tick, delete click or row click; markDefaultAddress and
     * the delete dialog read its id.
     */
    AddressListResponseModel selectedAddress;

    ItemClickListener clickListener;
    /**
     * Sent on as the check-address extra when a reload finds no addresses.
     */
    String source;
    /**
     * drawId, hyperBidStar, refId and type drive nothing here; they are forwarded as extras to
     * every screen this adapter opens and in the result intent.
     */
    String drawId = "";
    boolean hyperBidStar;
    String refId;
    int type;

    /**
     * The list is stored as given, so markDefaultAddress changes the caller's objects until
     * loadAddresses swaps in a freshly parsed list.
     */
    public AddressAdapter(Activity activity, Context context, ArrayList<AddressListResponseModel> addresses, String source, String refId, boolean hyperBidStar, String drawId, int type) {
        this.addresses = addresses;
        this.context = context;
        this.activity = activity;
        this.source = source;
        this.refId = refId;
        this.hyperBidStar = hyperBidStar;
        this.drawId = drawId;
        this.type = type;
    }

    // Inflate the item layout and return the holder
    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The parent is given for layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View CellView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address, parent, false);
        // Return a new holder instance
        return new AddressViewHolder(CellView);
    }

    /**
     * Every listener set here captures position as it was at bind time and acts on
     * addresses.get(position) when clicked.
     */
    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {

        //Get the Object
        AddressListResponseModel address = getAddressAt(position);

        //Bind the values to respective views
        String savedName = PrefsHelper.loadString(context, "name");
        // The name comes from the saved "name" preference, not from the address, so every row
        // shows the same name; with no saved value, a reused row keeps its old text.
        if (savedName != null) {
            holder.nameText.setText("" + savedName);
        }

        // A reused holder still holds the previous binding's listener: drop it before the checked state is set.
        holder.defaultCheckBox.setOnCheckedChangeListener(null);
        // The flag is a Boolean compared with equals, so it must be non-null here. The default row
        // also records its id, so after a full bind selectedAddressId holds the id of the last
        // bound default row.
        if (address.getDefaultAddress().equals(true)) {
            holder.defaultBadge.setVisibility(View.VISIBLE);
            selectedAddressId = address.getUserAddressId();
            holder.defaultCheckBox.setChecked(true);
        } else {
            // The listener is detached at this point, so clearing the box here sends no request.
            holder.defaultBadge.setVisibility(View.GONE);
            holder.defaultCheckBox.setChecked(false);
        }

        // selectedAddress must be set before markDefaultAddress, which compares every row with its
        // id. The redraw that follows rebinds rows with the listener dropped, so it does not fire
        // this listener again.
        holder.defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedAddress = getAddressAt(position);
                    markDefaultAddress();
                    selectedAddressId = selectedAddress.getUserAddressId();
                    returnSelectedAddress(selectedAddress.getUserAddressId(), position);
                } else {
                    // Unticking sends no request and only leaves the box clear.
                    holder.defaultCheckBox.setChecked(false);
                }
            }
        });


        // The add button belongs to the list screen and is rebound on every row bind, so the last
        // bound row's listener wins; on click it sends the current selectedAddressId, whichever
        // row set it.
        AddressListActivity.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedAddress(selectedAddressId, position);
            }
        });

        // Four lines: street address, then locality, then city and pincode joined by a comma with
        // no space (for example "Pune,411001"), then state.
        holder.addressText.setText(address.getAddress() + "\n" + address.getLocality() + "\n" + address.getCity() + "," + address.getPincode() + "\n" + address.getState());

        //on Edit click
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-task flag lets startActivity work when context is not an Activity. Each
                // field goes as an extra, with the id and default flag turned into strings and
                // from_edit set to true; the list screen then finishes.
                Intent target = new Intent(context, AddNewAddressActivity.class);
                target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                target.putExtra(AppConstants.defaultAddressKey, String.valueOf(addresses.get(position).getDefaultAddress()));
                target.putExtra(AppConstants.addressKey, addresses.get(position).getAddress());
                target.putExtra(AppConstants.localityKey, addresses.get(position).getLocality());
                target.putExtra(AppConstants.cityKey, addresses.get(position).getCity());
                target.putExtra(AppConstants.pincodeKey, addresses.get(position).getPincode());
                target.putExtra(AppConstants.stateKey, addresses.get(position).getState());
                target.putExtra(AppConstants.countryKey, addresses.get(position).getCountry());
                target.putExtra(AppConstants.userAddressIdKey, String.valueOf(addresses.get(position).getUserAddressId()));
                target.putExtra(AppConstants.checkAddressKey, "CheckAddress");
                target.putExtra(AppConstants.screenNameKey, refId);
                target.putExtra("is_hyper_bid_star", hyperBidStar);
                target.putExtra("draw_id", drawId);
                target.putExtra("type", type);
                target.putExtra("from_edit", true);
                context.startActivity(target);

                activity.finish();
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's Ok button reads selectedAddress, so it is set before the dialog is
                // shown.
                selectedAddress = getAddressAt(position);
                showDeleteConfirmation(position);
            }
        });
    }

    /**
     * Ok deletes using the id selectedAddress holds at that moment; Cancel only dismisses the
     * dialog.
     */
    public void showDeleteConfirmation(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppDialog);
        builder.setTitle(context.getResources().getString(R.string.delete_address_title) + "");
        builder.setMessage(context.getResources().getString(R.string.delete_address_message) + "");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteAddress(selectedAddress.getUserAddressId(), position);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Return the total count of items
    @Override
    public int getItemCount() {

        // Counts the current list, which loadAddresses may have replaced.
        return addresses.size();
    }

    /**
     * An ArrayList lookup, so a position outside the list throws IndexOutOfBoundsException.
     */
    public AddressListResponseModel getAddressAt(int position) {
        return addresses.get(position);
    }


    //View Holder
    public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        protected TextView nameText, addressText, localityText, pincodeText, defaultBadge;
        protected ImageView leftIcon;
        protected ImageView rightIcon;
        LinearLayout editButton, deleteButton;
        CheckBox defaultCheckBox;

        private Context context;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public AddressViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            // View lookups run once per holder. Fonts come from the adapter's context: bold for
            // the checkbox, badge and address, regular for the name, locality and pincode.
            nameText = (TextView) itemView.findViewById(R.id.tv_address_name);
            defaultBadge = (TextView) itemView.findViewById(R.id.tv_default_badge);
            addressText = (TextView) itemView.findViewById(R.id.tv_address);
            leftIcon = (ImageView) itemView.findViewById(R.id.iv_address_left);
            rightIcon = (ImageView) itemView.findViewById(R.id.iv_address_right);
            editButton = (LinearLayout) itemView.findViewById(R.id.ll_edit_address);
            deleteButton = (LinearLayout) itemView.findViewById(R.id.ll_delete_address);
            defaultCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            localityText = (TextView) itemView.findViewById(R.id.tv_address_locality);
            pincodeText = (TextView) itemView.findViewById(R.id.tv_address_pincode);
            defaultCheckBox.setTypeface(FontUtils.getBoldFont(AddressAdapter.this.context));
            nameText.setTypeface(FontUtils.getRegularFont(AddressAdapter.this.context));
            defaultBadge.setTypeface(FontUtils.getBoldFont(AddressAdapter.this.context));
            addressText.setTypeface(FontUtils.getBoldFont(AddressAdapter.this.context));
            localityText.setTypeface(FontUtils.getRegularFont(AddressAdapter.this.context));
            pincodeText.setTypeface(FontUtils.getRegularFont(AddressAdapter.this.context));

            // Creating any holder replaces the shared selectedAddress with a fresh model, so an
            // earlier pick is lost.
            selectedAddress = new AddressListResponseModel();

            context = context;
            // Clicks on the whole row go to onClick below.
            itemView.setOnClickListener(this);

        }

        /**
         * The click is passed on only when a clickListener is set. It uses the layout position at
         * click time, not a captured one, and stores that address in selectedAddress first.
         */
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                selectedAddress = getAddressAt(getLayoutPosition());
                clickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }

    /**
     * Clears the flag on every address and sets it on those whose id matches selectedAddress, then
     * redraws everything. Ids are compared as ints, so both must be non-null.
     */
    public void markDefaultAddress() {
        for (int i = 0; i < addresses.size(); i++) {
            AddressListResponseModel address = addresses.get(i);

            address.setDefaultAddress(false);

            if (address.getUserAddressId().intValue() == selectedAddress.getUserAddressId().intValue()) {
                address.setDefaultAddress(true);
            }
        }

        // Rebinds every row, so the badge and checkbox ticks follow the new flags.
        notifyDataSetChanged();
    }

    /**
     * The id sent is taken from addresses.get(position). On success the list is reloaded from the
     * server rather than the row being removed locally. Progress is dismissed on every outcome,
     * and USER_NOT_FOUND does nothing else.
     */
    public void deleteAddress(int user_address_id, final int position) {
        ProgressDialogHelper.showProgress(activity);
        new AddressFetchTask(activity, addresses.get(position).getUserAddressId(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                Gson parser = new Gson();
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    loadAddresses(hyperBidStar);

                } else if (status == ResponseStatus.USER_NOT_FOUND) {

                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        }).execute();
    }

    /**
     * The body carries the id as a string, e.g. 42 becomes {"userAddressId":"42"}. On success the
     * list screen returns RESULT_OK with the forwarded extras and finishes; on any other outcome
     * progress is dismissed and the screen stays open.
     */
    public void returnSelectedAddress(int user_address_id, final int position) {
        ProgressDialogHelper.showProgress(activity);
        JSONObject builder = new JSONObject();
        try {
            builder.put("userAddressId", String.valueOf(user_address_id));
        } catch (Exception ex) {

        }
        new AddressSetDefaultTask(activity, builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                Gson parser = new Gson();
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Intent intent = new Intent();
                    intent.putExtra("is_hyper_bid_star", hyperBidStar);
                    intent.putExtra("draw_id", drawId);
                    intent.putExtra("type", type);
                    intent.putExtra(AppConstants.screenNameKey, refId);
                    activity.setResult(activity.RESULT_OK, intent);
                    activity.finish();
                } else if (status == ResponseStatus.USER_NOT_FOUND) {

                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        }).execute();
    }

    /**
     * A non-empty result redraws the rows. An empty one opens the confirm-address screen with
     * source, refId and the flags, then finishes the list screen. The hyperBidStar parameter
     * shadows the field of the same name.
     */
    public void loadAddresses(final boolean hyperBidStar) {
        ProgressDialogHelper.showProgress(activity);

        new AddressListTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                Gson parser = new Gson();
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // This local Type shadows the int field type, which is why the extra below is
                    // read as AddressAdapter.this.type.
                    Type type = new TypeToken<List<AddressListResponseModel>>() {
                    }.getType();
                    // For a List type Gson builds an ArrayList, which this raw cast relies on.
                    addresses = (ArrayList) parser.fromJson(response.toString(), type);
                    Log.e("size", "" + addresses.size());

                    if (addresses.size() > 0) {
                        notifyDataSetChanged();
                    } else if (addresses.size() == 0) {
                        Intent intent = new Intent(context, ConfirmAddressActivity.class);
                        intent.putExtra(AppConstants.checkAddressKey, source);
                        intent.putExtra(AppConstants.screenNameKey, refId);
                        intent.putExtra("is_hyper_bid_star", hyperBidStar);
                        intent.putExtra("draw_id", drawId);
                        intent.putExtra("type", AddressAdapter.this.type);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        activity.finish();
                    }

                } else if (status == ResponseStatus.USER_NOT_FOUND) {

                } else {
                    ProgressDialogHelper.dismissProgress();
                }

            }
        }).execute();

    }

}
