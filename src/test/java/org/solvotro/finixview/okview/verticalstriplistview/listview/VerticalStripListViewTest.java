/*
 * Feeds four entries to VerticalStripListView.initData and checks the order it leaves them in.
 * Letter header rows are added and entries are sorted by name, with a Chinese name placed by its
 * pinyin. Names that start with neither kind of letter go under "#" at the end.
 */
package org.solvotro.finixview.okview.verticalstriplistview.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.okview.verticalstriplistview.demo.TestBean;

@RunWith(RobolectricTestRunner.class)
public class VerticalStripListViewTest {

    @Test
    public void chineseNamesSortByPinyinUnderLetterHeadersAndOthersGoLast() {
        List<TestBean> data = new ArrayList<>();
        data.add(new TestBean(1, "Zambia", "+260"));
        data.add(new TestBean(2, "阿富汗", "+93"));
        data.add(new TestBean(3, "123 Test", "+0"));
        data.add(new TestBean(4, "Albania", "+355"));

        VerticalStripListView view = new VerticalStripListView(RuntimeEnvironment.getApplication());
        // initData changes the passed list in place. The four entries grow to seven with three
        // header rows, which is why data is read back below.
        view.initData(data, TestBean.class);

        // header A, Afghanistan (a fu han) before Albania, header Z, Zambia, header #, the rest
        assertEquals(7, data.size());
        assertTrue(data.get(0).isTitle());
        assertEquals("A", data.get(0).getLetter());
        assertEquals("阿富汗", data.get(1).getName());
        // The pinyin "afuhan" sorts before "albania" because "af" comes before "al".
        assertEquals("Albania", data.get(2).getName());
        assertTrue(data.get(3).isTitle());
        assertEquals("Z", data.get(3).getLetter());
        assertTrue(data.get(5).isTitle());
        assertEquals("#", data.get(5).getLetter());
        // "123 Test" starts with a digit, so it goes under "#" at the very end. Index 4, Zambia,
        // is not checked.
        assertEquals("123 Test", data.get(6).getName());
    }
}
