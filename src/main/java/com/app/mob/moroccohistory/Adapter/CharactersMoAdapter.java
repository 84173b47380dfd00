/*
 * Shows CharacterMo objects as RecyclerView rows from item_character_mo, with a Picasso-loaded
 * portrait, the character name and the profession text. Tapping the portrait does not navigate
 * anywhere. It only shows a short toast. The adapter reads the list given to its constructor on
 * each bind and count call.
 */
package com.app.mob.moroccohistory.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Model.CharacterMo;
import com.app.mob.moroccohistory.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CharactersMoAdapter extends RecyclerView.Adapter<CharactersMoAdapter.ViewHolder> {

    public Context mContext;
    public List<CharacterMo> mCharacter;


    public CharactersMoAdapter(Context mContext, List<CharacterMo> mCharacter) {
        this.mContext = mContext;
        this.mCharacter = mCharacter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_character_mo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The position from RecyclerView maps directly to an index in mCharacter.
        final CharacterMo characterMo = mCharacter.get(position);


        Picasso.with(mContext).load(characterMo.getCharacterImg()).into(holder.img_character);

        holder.txt_name.setText(characterMo.getCharacterName());
        // Profession text comes from getCharacterProf and is set unconditionally, even when it is
        // null.
        holder.txt_profession.setText(characterMo.getCharacterProf());


            // A new listener replaces the old one on each bind, so a recycled holder never keeps a
            // stale handler.
            holder.img_character.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is a fixed string with LENGTH_SHORT duration, and no data from
                    // the tapped character is used.
                    Toast.makeText(mContext,"قريبا...",Toast.LENGTH_SHORT).show();
                }
            });

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return mCharacter.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img_character;
        public TextView txt_name,txt_profession;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Lookups happen once per holder and the results are cached for later binds.
            img_character = itemView.findViewById(R.id.img_character);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_profession = itemView.findViewById(R.id.txt_profession);
            final CardView cardView = itemView.findViewById(R.id.cardView);
            final ImageView imgVerified = itemView.findViewById(R.id.img_verified);

        }
    }

}
