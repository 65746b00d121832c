/*
 * Robolectric test that opens Apps from MainActivity's drawer and then drives its RecyclerView
 * adapter by hand. For every row it creates and binds a holder, checks the shown name against
 * R.array.name_app, clicks the row and checks that the started intent is ACTION_VIEW on the
 * matching R.array.url entry.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.nextStarted;
import static com.elrimex.mary_undoer_of_knots.Screens.start;
import static com.elrimex.mary_undoer_of_knots.Screens.startOnboarded;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    @Test
    public void appsListsEveryAppAndOpensItsUrl() {
        MainActivity main = startOnboarded();
        shadowOf(main).clickMenuItem(R.id.apps);
        Apps apps = start(Apps.class, nextStarted(main, Apps.class));

        String[] names = apps.getResources().getStringArray(R.array.name_app);
        String[] urls = apps.getResources().getStringArray(R.array.url);
        RecyclerView list = apps.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The count is pinned, so adding or removing an app in the arrays means changing this
        // number as well.
        assertEquals(29, adapter.getItemCount());
        for (int row = 0; row < names.length; row++) {
            // Creating and binding each row directly reaches rows the RecyclerView would not lay
            // out on screen, and a fresh holder per row keeps each click on that row's own
            // listener.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, row);
            assertEquals(names[row], ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
            holder.itemView.performClick();
            Intent open = shadowOf(apps).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(urls[row], open.getDataString());
        }
    }
}
