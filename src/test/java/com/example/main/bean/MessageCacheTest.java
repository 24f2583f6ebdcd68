/*
 * Saves one circle post carrying a two-option vote through saveOther under Robolectric. It then
 * reads posts of type 1 back from LitePal and counts the stored option rows, which shows the
 * vote's options are written along with the post.
 */
package com.example.main.bean;

import static org.junit.Assert.assertEquals;

import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean;
import com.example.main.bean.MsgInfoListBean.RecordsBean.OptionContentBean.OptionsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The circle feed's cache (FindCircleFragment): a post is saved with its vote, and read back as the feed reads it. */
@RunWith(RobolectricTestRunner.class)
public class MessageCacheTest {

    @Test
    public void postIsCachedWithItsVoteOptions() {
        // LitePal is initialised with the Robolectric application first, since every save and
        // query below goes through its database.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        MessageInformationBean post = new MessageInformationBean();
        post.setId("1039");
        post.setPostType("1");
        post.setMessageContent("今天血糖控制得不错");
        OptionContentBean vote = new OptionContentBean();
        vote.setMultipleNumber(1);
        List<OptionsBean> options = new ArrayList<>();
        for (String text : new String[]{"赞成", "反对"}) {
            OptionsBean option = new OptionsBean();
            option.setText(text);
            options.add(option);
        }
        vote.setOptions(options);
        post.setOptionContent(vote);

        post.saveOther();

        // The true argument asks LitePal for an eager load, so associated rows come back with each
        // post.
        List<MessageInformationBean> cached = LitePal.where("postType = ?", "1").find(MessageInformationBean.class, true);
        assertEquals(1, cached.size());
        assertEquals("今天血糖控制得不错", cached.get(0).getMessageContent());
        // Options are queried by their own texts, so the count of 2 holds only if both were stored
        // as separate rows.
        assertEquals(2, LitePal.where("text in (?, ?)", "赞成", "反对").find(OptionsBean.class).size());
    }
}
