/*
 * Shows each added item through a binder created by reflection and kept in a list. The adapter
 * uses each position as its own view type, so onCreateViewHolder inflates that binder's layout.
 * addView throws IllegalArgumentException when no binder class exists.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PlaceHolderView (the library is not served): a vertical RecyclerView whose items
 * are plain objects; each is shown through its generated "Class$ViewBinder", found by name.
 */
public class PlaceHolderView extends RecyclerView {

    private final List<ViewBinder<Object, View>> binders = new ArrayList<>();

    public PlaceHolderView(Context context) {
        this(context, null);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(binders.get(position).getLayoutId(), parent, false);
                return new ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                binders.get(position).bind(holder.itemView, position);
            }

            @Override
            public int getItemCount() {
                return binders.size();
            }
        });
    }

    /** Adds an item at the end; its class must have a generated ViewBinder beside it. */
    @SuppressWarnings("unchecked")
    public PlaceHolderView addView(Object resolver) {
        try {
            Class<?> binderClass = Class.forName(resolver.getClass().getName() + "$ViewBinder");
            binders.add((ViewBinder<Object, View>) binderClass.getConstructor(resolver.getClass()).newInstance(resolver));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No ViewBinder for " + resolver.getClass().getName(), e);
        }
        getAdapter().notifyItemInserted(binders.size() - 1);
        return this;
    }
}
