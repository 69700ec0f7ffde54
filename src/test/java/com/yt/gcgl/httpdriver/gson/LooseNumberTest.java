/*
 * Checks the Gson from FormatCondition.getGson, which reads numbers leniently: for int, double and
 * float fields an empty string or null becomes zero and numeric text is parsed, and a JSON number
 * can fill a String field. The last test checks that the result-code helpers report token expiry
 * only for its own code.
 */
package com.yt.gcgl.httpdriver.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yt.gcgl.httpdriver.bean.CarPosi;
import com.yt.gcgl.httpdriver.bean.EvaluateDetai;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.bxxiangmubean;
import com.yt.gcgl.httpdriver.bean.apply.RepairApplyDetail;
import com.yt.gcgl.httpdriver.util.FormatCondition;

import org.junit.Test;

public class LooseNumberTest {
    private final Gson gson = FormatCondition.getGson();

    @Test
    public void intTakesEmptyNullAndText() {
        EvaluateDetai e = gson.fromJson("{\"grade1\":\"\",\"grade2\":null,\"grade3\":\"4\",\"total\":\"90.0\"}", EvaluateDetai.class);
        assertEquals(0, e.getGrade1());
        assertEquals(0, e.getGrade2());
        assertEquals(4, e.getGrade3());
        // The text "90.0" read into an int field gives 90.
        assertEquals(90, e.getTotal());
    }

    @Test
    public void doubleTakesEmptyNullAndText() {
        CarPosi p = gson.fromJson("{\"la\":\"\",\"lo\":null}", CarPosi.class);
        assertEquals(0d, p.getLa(), 0d);
        assertEquals(0d, p.getLo(), 0d);
        assertEquals(36.5d, gson.fromJson("{\"la\":\"36.5\"}", CarPosi.class).getLa(), 0d);
    }

    @Test
    public void floatTakesEmptyNullAndText() {
        RepairApplyDetail d = gson.fromJson("{\"mileage\":\"\",\"resultcost\":null}", RepairApplyDetail.class);
        assertEquals(0f, d.getMileage(), 0f);
        assertEquals(0f, d.getResultcost(), 0f);
        assertEquals(12.5f, gson.fromJson("{\"mileage\":\"12.5\"}", RepairApplyDetail.class).getMileage(), 0f);
    }

    @Test
    public void stringTakesNumber() {
        assertEquals("7", gson.fromJson("{\"id\":7,\"text\":\"a\"}", bxxiangmubean.class).getId());
        // A JSON number read into a String keeps its decimal form, 25000.5.
        assertEquals("25000.5", gson.fromJson("{\"buyprice\":25000.5}", RepairApplyDetail.class).getBuyprice());
    }

    @Test
    public void tokenExpiredOnlyForItsCode() {
        // The expired code must not also count as success, and the success code must not count as
        // expired.
        String expired = "{\"code\":" + ResultBean.CODE_TOKEN_EXPIRED + ",\"message\":\"x\"}";
        String ok = "{\"code\":" + ResultBean.CODE_SUCCESS + ",\"message\":\"x\"}";
        assertTrue(FormatCondition.isTokenExPriedResult(expired));
        assertFalse(FormatCondition.isSuccessResult(expired));
        assertFalse(FormatCondition.isTokenExPriedResult(ok));
        assertTrue(FormatCondition.getResultBean(ok).isSuccess());
    }
}
