/*
 * Checks that the "No Newspaper" row of NoNewspaperAdapter excludes the others. Three enabled
 * papers, with "No Newspaper" last, are bound in a RecyclerView; the test clicks checkboxes and
 * reads the selected count, the rows' checked and enabled states, and the flag passed to
 * onNoNewspaperClickListener.
 */
package com.zennolia.add_booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.NewspaperBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NoNewspaperAdapterTest {

    private RecyclerView recyclerView;

    /**
     * Measures and lays out at 480x800 before every lookup, so all three view holders exist and
     * show the adapter's latest binding.
     */
    private CheckBox row(int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbSelection);
    }

    @Test
    public void noNewspaperRowIsExclusive() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<NewspaperBean.Result> papers = new ArrayList<>();
        for (String name : new String[]{"Sandesh", "Gujarat Samachar", "No Newspaper"}) {
            // Result is an inner class, so each instance needs its own NewspaperBean.
            NewspaperBean.Result paper = new NewspaperBean().new Result();
            paper.setPaperName(name);
            paper.setEnabled(true);
            papers.add(paper);
        }
        // A one-element array lets the anonymous listener record the last flag it received.
        final boolean[] heard = new boolean[1];
        NoNewspaperAdapter adapter = new NoNewspaperAdapter(papers, activity);
        adapter.setOnItemClickListener(new NoNewspaperAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, NewspaperBean.Result bean) {
            }

            @Override
            public void onNoNewspaperClickListener(boolean isAllDeselect) {
                heard[0] = isAllDeselect;
            }
        });
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        row(0).performClick();
        assertEquals(1, adapter.selectedCount());
        // Ticking an ordinary paper counts one selection and passes no true flag.
        assertFalse(heard[0]);

        row(2).performClick();
        // Ticking No Newspaper passes true, unticks and disables the other rows, and keeps the
        // count at one, its own.
        assertTrue(heard[0]);
        assertEquals(1, adapter.selectedCount());
        assertTrue(papers.get(2).isSelected());
        assertFalse(row(0).isChecked());
        assertFalse(row(0).isEnabled());
        assertFalse(row(1).isEnabled());

        row(2).performClick();
        // Unticking it passes false, clears the count to zero and enables every row again.
        assertFalse(heard[0]);
        assertEquals(0, adapter.selectedCount());
        assertTrue(row(0).isEnabled());
        assertTrue(row(1).isEnabled());
        assertTrue(row(2).isEnabled());
    }
}
