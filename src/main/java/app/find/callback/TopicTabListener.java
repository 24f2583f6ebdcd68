/*
 * Reacts to tab changes on the topical knowledge screen through the activity held by the
 * TabInitializer. Selecting or reselecting a tab sets the large topic type to the id of the
 * topicTypes entry at the tab's position, then reloads posts. Selecting and unselecting also
 * restyle the tab through setTabSpan, with true or false.
 */
package app.find.callback;

import com.example.main.ui.activity.find.TopicalKnowledgeActivity;
import com.google.android.material.tabs.TabLayout;

public class TopicTabListener implements TabLayout.OnTabSelectedListener {
    public final TopicalKnowledgeActivity.TabInitializer holder;

    public TopicTabListener(TopicalKnowledgeActivity.TabInitializer holder) {
        this.holder = holder;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tab positions must line up with topicTypes indexes; a position past the list's end
        // throws. Reselecting repeats the load without restyling the tab.
        TopicalKnowledgeActivity.setLargeTopicType(holder.activity, holder.activity.topicTypes.get(tab.getPosition()).getId());
        TopicalKnowledgeActivity.invokeLoadPosts(holder.activity, false, true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TopicalKnowledgeActivity.setTabSpan(holder.activity, tab, true);

        TopicalKnowledgeActivity.setLargeTopicType(holder.activity, holder.activity.topicTypes.get(tab.getPosition()).getId());
        TopicalKnowledgeActivity.invokeLoadPosts(holder.activity, false, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TopicalKnowledgeActivity.setTabSpan(holder.activity, tab, false);
    }
}
