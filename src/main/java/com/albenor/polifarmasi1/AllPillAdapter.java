/*
 * Binds a list of AllPill records to RecyclerView rows, each with a delete button and an edit
 * button. pillList is what is shown, and allPillList keeps the list passed in, so filterList can
 * swap pillList for a subset while deletions still reach the full list. Delete asks for
 * confirmation, sends the id through deleteData and removes the row only in the success callback.
 * Edit and row taps hand the record's fields to Fragment_editBtn in a Bundle, which replaces
 * frame_layout. Every row read uses getAdapterPosition against pillList, so pillList must be the
 * list currently displayed.
 */
package com.albenor.polifarmasi1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavia.httpzoid.Http;
import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import proje.polifarmasi1.R;

public class AllPillAdapter extends RecyclerView.Adapter<AllPillAdapter.ViewHolder> {
    Context context;
    /**
     * Public because the fragment's row-tap listener indexes it with the position it receives.
     */
    public List<AllPill> pillList;
    // The list given at construction, which a filtered pillList is drawn from.
    private List<AllPill> allPillList;
    /**
     * Receives each row tap together with the row's adapter position.
     */
    private RecyclerViewClickListener listener;

    /**
     * Both list fields start as the same object, and they diverge only when filterList assigns a
     * different list.
     */
    public AllPillAdapter(Context context, ArrayList<AllPill> pillList, RecyclerViewClickListener listener) {
        this.pillList = pillList;
        this.allPillList = pillList;
        this.context = context;
        this.listener = listener;
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position);
    }

    /**
     * Only pillList is replaced and allPillList stays as given. The fragment passes its reused
     * filteredlist, so later changes to that list show here without another call.
     */
    public void filterList(ArrayList<AllPill> filteredList){
        pillList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Caches the views of one item2 row, and the whole row view is the tap target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView idText, groupText, etkenText, etkilesenText, sonucText, oneriText, oneriDetayText, gidaText;
        public LinearLayout linearlayout;
        public Button buttonDlt, buttonSet;

        public ViewHolder(View view) {
            super(view);

            idText = view.findViewById(R.id.idText);
            groupText = view.findViewById(R.id.groupText);
            etkenText = view.findViewById(R.id.etkenText);
            etkilesenText = view.findViewById(R.id.etkilesenText);
            sonucText = view.findViewById(R.id.sonucText);
            oneriText = view.findViewById(R.id.oneriText);
            oneriDetayText = view.findViewById(R.id.oneriDetayText);
            gidaText = view.findViewById(R.id.gidaText);
            buttonDlt = view.findViewById(R.id.deleteBtn);
            buttonSet = view.findViewById(R.id.setBtn);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's current adapter position, which the listener uses as an index into
            // pillList.
            listener.onClick(v, getAdapterPosition());

            buttonSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setOnClickListener(this);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params but the view is not attached, because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows pillList, so after filterList only the filtered rows exist.
        return pillList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Each of the eight text views takes one field of the record at
        // holder.getAdapterPosition() rather than the position parameter.
        holder.idText.setText(pillList.get(holder.getAdapterPosition()).getpId());
        holder.groupText.setText(pillList.get(holder.getAdapterPosition()).getpGroup());
        holder.etkenText.setText(pillList.get(holder.getAdapterPosition()).getpEtken());
        holder.etkilesenText.setText(pillList.get(holder.getAdapterPosition()).getpEtkilesen());
        holder.sonucText.setText(pillList.get(holder.getAdapterPosition()).getpSonuc());
        holder.oneriText.setText(pillList.get(holder.getAdapterPosition()).getpOneri());
        holder.oneriDetayText.setText(pillList.get(holder.getAdapterPosition()).getpOneriDetay());
        holder.gidaText.setText(pillList.get(holder.getAdapterPosition()).getpGida());

        // The delete listener is set again on every bind, so it always refers to the holder being
        // bound.
        holder.buttonDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taken when delete is tapped, before the dialog opens; the record sent to the
                // server is read at this position, not at the position current on confirmation.
                final int positions = holder.getAdapterPosition();

                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("Uyarı");
                builder.setMessage("Bu veriyi silmek istediğinize emin misiniz?");
                builder.setNegativeButton("Hayır", null);
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        pillList.get(holder.getAdapterPosition()).toString();
                        AllPill deleted = pillList.get(positions);
                        // The row is removed, from the shown and the full list, only once the
                        // server has deleted the record.
                        deleteData(deleted.getpId(), new ResponseHandler<Object>() {
                            @Override
                            public void success(Object result, HttpResponse response) {
                                // pillList may be the filtered list and allPillList the full one,
                                // so the record is removed from both before every row is redrawn.
                                pillList.remove(deleted);
                                allPillList.remove(deleted);
                                notifyDataSetChanged();

                                Toast.makeText(view.getContext(), "Veri başarıyla silindi.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void error(String message, HttpResponse response) {
                                Toast.makeText(view.getContext(), "Veri silinemedi.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void failure(NetworkError error) {
                                Toast.makeText(view.getContext(), "Veri silinemedi.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        holder.buttonSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so a recycled holder edits the record it
                // currently shows.
                int index = holder.getAdapterPosition();

                AllPill selected = pillList.get(index);
                view.setOnClickListener(this);
                Fragment_editBtn fragment_editBtn = new Fragment_editBtn();
                Bundle args = new Bundle();
                args.putString("selectedId", selected.getpId());
                args.putString("selectedGroup", selected.getpGroup());
                args.putString("selectedEtken", selected.getpEtken());
                args.putString("selectedEtkilesen", selected.getpEtkilesen());
                args.putString("selectedOneri", selected.getpOneri());
                args.putString("selectedOneriDetay", selected.getpOneriDetay());
                args.putString("selectedSonuc", selected.getpSonuc());
                args.putString("selectedGida", selected.getpGida());
                // Unlike the fragment's row-tap navigation, this replacement is committed without
                // addToBackStack.
                fragment_editBtn.setArguments(args);
                ((AppCompatActivity) view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment_editBtn).commit();
            }
        });
    }

    /**
     * POST built from the application context rather than the activity's; the handler gets the
     * server's answer.
     */
    public void deleteData(final String pillId, ResponseHandler<Object> handler) {
        Http http = HttpFactory.create(context.getApplicationContext());

        // Escape the id so it cannot break out of the quoted JSON value
        String safeId = pillId == null ? null : pillId.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the backslash added before a quote
        // is not doubled again. For example, a'b becomes a\'b and a\b becomes a\\b, and a null id
        // is sent as the text null between the quotes.
        String parameter = "{'password':'YOUR_API_PASSWORD','id':'" + safeId + "'}";

        // The caller's handler is passed through unchanged, so the caller decides what happens on
        // success, error or failure.
        http.post("https://api.example/api/deletedata").data(parameter).handler(handler).send();
    }
}
