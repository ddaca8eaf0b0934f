/*
 * Renders global search rows and tints, in each row's title, every character that also occurs in
 * the search key. After the library's default binding of a row, onBindBinding takes the entity out
 * of the course, race or music item model. initColor then rebuilds the title text as a span-styled
 * string from the entity's name and its stored search content.
 */
package com.torvevel.app.ui.search.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultCourseItemViewModel;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultMusicItemViewModel;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchResultAdapter extends BindingRecyclerViewAdapter {
    /**
     * Returns the library's binding unchanged; no extra setup is done when a row view is created.
     */
    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);

        return binding;

    }

    /**
     * Lets the default binding run first, then replaces the title text with the highlighted name.
     * The race layout keeps its title in text_name while the course and music layouts use
     * item_text; any other item type is left as the default binding made it.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutId, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
        if (item instanceof GlobalSearchResultCourseItemViewModel) {
            TextView view = binding.getRoot().findViewById(R.id.item_text);
            CourseJoinEntity entity = ((GlobalSearchResultCourseItemViewModel) item).observableField.get();
            initColor(view, entity.getName(), entity.getSearchContent());
        } else if (item instanceof GlobalSearchResultRaceItemViewModel) {
            TextView view = binding.getRoot().findViewById(R.id.text_name);
            UserRaceEntity entity = ((GlobalSearchResultRaceItemViewModel) item).observableField.get();
            initColor(view, entity.getName(), entity.getSearchContent());
        } else if (item instanceof GlobalSearchResultMusicItemViewModel) {
            TextView view = binding.getRoot().findViewById(R.id.item_text);
            MusicEntity entity = ((GlobalSearchResultMusicItemViewModel) item).observableField.get();
            initColor(view, entity.getName(), entity.getSearchContent());
        }
    }

    /**
     * Highlights by single characters, not by substring: each character of searchContent marks
     * every equal character in content. Example: content "abcab" with searchContent "b" tints
     * positions 1 and 4, and with "ca" tints 2, then 0 and 3. Both strings must be non-null; an
     * empty searchContent leaves the text plain.
     */
    public void initColor(TextView view, String content, String searchContent) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        for (int n = 0; n < searchContent.length(); n++) {
            Character character = searchContent.charAt(n);
            String searchChar = String.valueOf(character);
            // Skips the position scan when the character is absent; a repeated search character
            // just spans the same positions again.
            if (content.contains(searchChar)) {
                List<Integer> locationList = new ArrayList<>();
                for (int p = 0; p < content.length(); p++) {
                    Character c = content.charAt(p);
                    String contentChar = String.valueOf(c);
                    if (contentChar.equals(searchChar)) {
                        locationList.add(p);
                    }
                }
                // Each span covers exactly one character, from its position to that position plus
                // one, in a fixed foreground color.
                for (int u = 0; u < locationList.size(); u++) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E0FB10")), locationList.get(u), locationList.get(u) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        view.setText(spannableString);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
