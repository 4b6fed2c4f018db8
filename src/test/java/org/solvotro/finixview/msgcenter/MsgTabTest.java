package org.solvotro.finixview.msgcenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.solvotro.finixview.msgcenter.active.ActFragment;
import org.solvotro.finixview.msgcenter.active.ActPresenter;
import org.solvotro.finixview.msgcenter.sys.SysMsgFragment;
import org.solvotro.finixview.msgcenter.sys.SysMsgPresenter;

@RunWith(RobolectricTestRunner.class)
public class MsgTabTest {

    @Test
    public void eachTabNamesItsOwnPresenter() {
        assertEquals(SysMsgFragment.class, MsgTab.SYS.clazz);
        assertEquals(SysMsgPresenter.class, MsgTab.SYS.mPresenter);
        assertEquals(ActFragment.class, MsgTab.ACT.clazz);
        assertEquals(ActPresenter.class, MsgTab.ACT.mPresenter);
    }
}
