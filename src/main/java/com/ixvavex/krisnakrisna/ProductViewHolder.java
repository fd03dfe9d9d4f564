/*
 * Holds the card, image and title views of one list row, so the adapter can fill a row without
 * looking its views up again.
 */
package com.ixvavex.krisnakrisna;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

class ProductViewHolder  extends RecyclerView.ViewHolder {
    CardView cardView;
    ImageView imageview;
    TextView textViewTitle;
    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);
        // All three ids must exist in the row layout; otherwise the matching field stays null.
        cardView=itemView.findViewById(R.id.cardview);
        imageview=itemView.findViewById(R.id.imageview);
        textViewTitle=itemView.findViewById(R.id.textViewTitle);
    }
}
