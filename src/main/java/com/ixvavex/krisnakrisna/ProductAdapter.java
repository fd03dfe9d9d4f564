/*
 * Feeds a RecyclerView from a list of Product entries and narrows it by a title search. The
 * adapter holds two lists: productList, the full list it was built with, and shownList, the rows
 * on display. getItemCount and onBindViewHolder read only shownList. The filter reads only
 * productList and hands back a new list that publishResults swaps in. Tapping a bound row's card
 * starts a view intent on that product's URL.
 */
package com.ixvavex.krisnakrisna;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per product, in list order. A tap on a row opens its PDF link. The filter keeps the
 * products whose title holds the typed text, ignoring case, and always searches the full list.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> implements Filterable {
    private final Context mCtx;
    private final List<Product> productList;
    /**
     * Starts as the same list object as productList. publishResults later replaces it with a new
     * list and never edits either list in place.
     */
    private List<Product> shownList;

    public ProductAdapter(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
        this.shownList = productList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_layout, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Product product = shownList.get(position);
        holder.textViewTitle.setText(product.getTitle());
        holder.imageview.setImageResource(product.getImage());
        // The lambda captures the product bound at this moment, so a recycled card opens its new
        // row's link once it is bound again.
        holder.cardView.setOnClickListener(v ->
                mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return shownList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both the query and each title are lowered, so "CHEMISTRY" matches "Chemistry in
                // EveryDay Life". Empty text matches every title, since any string contains "", so
                // clearing the search shows the whole list again.
                String query = constraint.toString().toLowerCase();
                List<Product> matches = new ArrayList<>();
                for (Product product : productList) {
                    if (product.getTitle().toLowerCase().contains(query)) {
                        matches.add(product);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            // Filter calls this on the main thread, so the rows change there.
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownList = (List<Product>) results.values;
                // Without this notify the RecyclerView would keep the old row count and bind
                // positions against the wrong list.
                notifyDataSetChanged();
            }
        };
    }
}
