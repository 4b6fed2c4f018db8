package com.cytevia.box.okrouter_api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cytevia.box.okrouter_api.facade.template.IProvider;
import com.cytevia.fpv.serviceImpl.FpvServiceImpl;
import com.cytevia.services.DemoService;
import com.cytevia.services.IFpvService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router loads the generated provider groups at init; a path answers its provider, made once.
 */
@RunWith(RobolectricTestRunner.class)
public class OkRouterTest {

    @Test
    public void serviceAnswersRegisteredProvider() {
        OkRouter.init(RuntimeEnvironment.getApplication());
        IProvider fpv = OkRouter.getInstance().build("/fpv/service").service();
        assertTrue(fpv instanceof IFpvService);
        assertTrue(fpv instanceof FpvServiceImpl);
        IProvider provider = OkRouter.getInstance().build("/moduledemeo/service/demoservice").service();
        assertTrue(provider instanceof DemoService);
        assertEquals("5", ((DemoService) provider).add(2, 3).blockingFirst());
        assertSame(provider, OkRouter.getInstance().build("/moduledemeo/service/demoservice").service());
        try {
            OkRouter.getInstance().build("/no/such/path").service();
            fail();
        } catch (RuntimeException expected) {
            // an unregistered path cannot be made
        }
    }
}
