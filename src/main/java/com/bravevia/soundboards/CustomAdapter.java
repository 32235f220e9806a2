package com.bravevia.soundboards;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravevia.FragmentPack.FragmentClass;
import com.bravevia.FragmentPack.FragmentFavorite;
import com.bravevia.Utils.PrefMemory;
import com.bravevia.Utils.RingtonesManager;
import com.bravevia.Utils.ShareSound;

/**
 * One row per sound name: a tap plays the sound, img_fav toggles the favourite, and the two
 * buttons share the sound or set it as ringtone, notification or alarm. In mode "f" (the
 * favourites screen) a row's raw name and favourite key is FragmentFavorite.soundNick[position];
 * elsewhere it is the tag followed by the position.
 */
public class CustomAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;
    private final int[] soundIds;
    private final String tag;
    /**
     * Holds the player of the last tapped row so that the next tap can release it first, which
     * keeps at most one player alive. CustomAdapterTest reads this field.
     */
    MediaPlayer mediaPlayer;

    public CustomAdapter(Context context, String[] names, int[] soundIds, String tag) {
        this.context = context;
        this.names = names;
        this.soundIds = soundIds;
        this.tag = tag;
    }

    public static class ViewHolder {
        TextView txt_name;
        public ImageView img_fav;
        Button btn_share;
        Button btn_set_as;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The holder is kept in the view's tag, so findViewById runs only when a row is first
        // inflated, not when it is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_row, parent, false);
            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.img_fav = convertView.findViewById(R.id.img_fav);
            holder.btn_share = convertView.findViewById(R.id.btn_share);
            holder.btn_set_as = convertView.findViewById(R.id.btn_set_as);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Outside mode "f", tag "a" at position 2 gives "a2", the same key the favourites screen
        // later finds in soundNick.
        final String rawName = tag.equals("f") ? FragmentFavorite.soundNick[position] : tag + position;
        // PrefMemory joins a tag and an index into the key, so a favourite key such as "ff2" is
        // split back into "ff" and 2.
        final String favTag = rawName.replaceAll("[0-9]", "");
        // The tag must hold no digits. Tag "a1b" at position 3 gives "a1b3", favTag "ab" and the
        // substring "b3", so parseInt throws.
        final int favIndex = Integer.parseInt(rawName.substring(favTag.length()));

        holder.txt_name.setText(names[position]);
        PrefMemory.FavSetterAdapter(context, favTag, favIndex, holder, soundIds);

        // Every listener is set again on each call, because a recycled row still carries the
        // listeners of its old position.
        convertView.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(context, soundIds[position]);
            mediaPlayer.start();
        });
        holder.img_fav.setOnClickListener(v -> {
            PrefMemory.FavSetterButton(context, favTag, favIndex, holder, soundIds);
            // On the favourites screen the tap removes the favourite, so the list is built again.
            if (tag.equals("f")) {
                // The context must be an AppCompatActivity, or this cast throws once a favourite
                // is removed on the favourites screen.
                FragmentClass.FragmentFavorite(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
        holder.btn_share.setOnClickListener(v -> ShareSound.ShareSound(context, rawName));
        // The choices are listed in the order of RingtonesManager's Spin_Val 1, 2 and 3.
        holder.btn_set_as.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(R.string.set_as)
                .setItems(R.array.set_as_choices, (dialog, which) -> RingtonesManager.RingtoneManager(
                        rawName, position, context, names, which == 0, which == 1, which == 2, which + 1))
                .show());
        return convertView;
    }
}
