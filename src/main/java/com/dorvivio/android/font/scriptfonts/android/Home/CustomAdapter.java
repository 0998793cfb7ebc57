package com.dorvivio.android.font.scriptfonts.android.Home;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvivio.android.font.scriptfonts.android.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    HomeScreen hm;
    ArrayList<Fonts> arraylist;
    View view;
    Typeface face;

    public CustomAdapter(HomeScreen customAdapterExample, ArrayList<Fonts> arrayofUsers) {
        this.hm = customAdapterExample;
        this.arraylist = arrayofUsers;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {

        return arraylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position in the list.
        return position;
    }

    @Override
    public View getView(final int positon, View view, ViewGroup parent) {
        Fonts users;

        // A new row is inflated on every call, and the recycled view passed in is never reused.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_items, parent, false);

        users = arraylist.get(positon);
        Log.e("", "Font name" + users.getFont_PathName());

        // The path is relative to the app's assets folder. The typeface is read from assets again
        // for each row that is drawn.
        face = Typeface.createFromAsset(hm.getAssets(),
                users.getFont_PathName());

        TextView name = (TextView) view.findViewById(R.id.textView1);

        name.setText(users.getFontName());
        name.setTypeface(face);

        TextView sample = (TextView) view.findViewById(R.id.textView2);

        sample.setText(users.getSample());
        sample.setTypeface(face);


        return view;
    }

}
