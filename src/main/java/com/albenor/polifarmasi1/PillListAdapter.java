/*
 * Shows a list of Pill names in a RecyclerView, each row with a delete button. Rows are inflated
 * from R.layout.item. Binding writes the name and wires the button to remove the row's current
 * position from pillList and refresh the list. The constructor keeps the passed list itself, not a
 * copy, so deletions change the caller's list too.
 */
package com.albenor.polifarmasi1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import proje.polifarmasi1.R;

public class PillListAdapter extends RecyclerView.Adapter<PillListAdapter.ViewHolder> {

    public List<Pill> pillList;
    ArrayAdapter adp;
    CardView c;
    RecyclerView r;

    /**
     * Starts as a new instance; setFrg replaces it.
     */
    Fragment_ilacSorgulama frg = new Fragment_ilacSorgulama();

    public Fragment_ilacSorgulama getFrg() {
        return frg;
    }

    public void setFrg(Fragment_ilacSorgulama frg) {
        this.frg = frg;
    }


    public PillListAdapter(ArrayList<Pill> pillList) {
        this.pillList = pillList;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewPills;
        public Button button;
        public LinearLayout linearlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            textViewPills = itemView.findViewById(R.id.pill_name);
            button = itemView.findViewById(R.id.deleteBtn);
            linearlayout = itemView.findViewById(R.id.linearLayout);
        }
    }

    @Override
    public PillListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item, parent, false);
        return new PillListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pillList.size();
    }

    @Override
    public void onBindViewHolder(PillListAdapter.ViewHolder holder, int position) {


        // Uses the holder's adapter position rather than the position argument; during a normal
        // bind the two are equal.
        Pill tempListItem = pillList.get(holder.getAdapterPosition());

        TextView textView = holder.textViewPills;
        String txtPill = tempListItem.getName();
        textView.setText(txtPill);

        Button deleteBtn = holder.button;
        deleteBtn.setText("Sil");

        // A new listener is set on each bind, and it reads the position at click time, so it still
        // removes the right item after earlier deletions. In [A, B, C], deleting A moves C's row
        // to position 1, and a click on that row removes index 1.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION appears while a row is being removed or a data change is waiting for
                // layout; skipping it avoids remove(-1).
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    pillList.remove(holder.getAdapterPosition());
                    // Redraws every row, which rebinds the remaining rows at their shifted
                    // positions.
                    notifyDataSetChanged();
                }


            }
        });

    }
}
