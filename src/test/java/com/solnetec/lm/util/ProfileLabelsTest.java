package com.solnetec.lm.util;

import com.solnetec.lm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What list rows and profiles show: the star sign of a birthday and the level icon of a gender (0 man, 1 woman) and level. */
public class ProfileLabelsTest {

    @Test
    public void zodiacSignChangesOnTheCutOffDay() {
        assertEquals("摩羯座", ZodiacUtils.getZodiacSign("1995/01/20"));
        assertEquals("水瓶座", ZodiacUtils.getZodiacSign("1995/01/21"));
        assertEquals("狮子座", ZodiacUtils.getZodiacSign("1990/08/23"));
        assertEquals("处女座", ZodiacUtils.getZodiacSign("1990/08/24"));
        assertEquals("射手座", ZodiacUtils.getZodiacSign("1988/12/21"));
        assertEquals("摩羯座", ZodiacUtils.getZodiacSign("1988/12/22"));
    }

    @Test
    public void levelIconsDependOnGenderAndLevel() {
        // the same category has one level id for men and another for women
        assertEquals(R.drawable.jlb_icon, LevelIconUtils.getIcon(0, 9));
        assertEquals(R.drawable.jlb_icon, LevelIconUtils.getIcon(1, 4));
        assertEquals(R.drawable.jp_icon, LevelIconUtils.getIcon(1, 10));
        assertEquals(R.drawable.srdz_icon, LevelIconUtils.getIcon(0, 8));
        assertEquals(R.drawable.zs_icon, LevelIconUtils.getIcon(1, 14));
        assertEquals(-1, LevelIconUtils.getIcon(0, 4));
        // profile header: the men's club icon differs
        assertEquals(R.drawable.jlb_man_tv_icon, LevelIconUtils.getTvIcon(0, 9));
        assertEquals(R.drawable.jlb_tv_icon, LevelIconUtils.getTvIcon(1, 4));
        assertEquals(R.drawable.jp_tv_icon, LevelIconUtils.getTvIcon(0, 5));
        assertEquals(-1, LevelIconUtils.getTvIcon(1, 1));
        // highlight (jp, srdz, zs) and premium (level 4 up)
        assertTrue(LevelIconUtils.isHighlightType(11));
        assertFalse(LevelIconUtils.isHighlightType(9));
        assertTrue(LevelIconUtils.isPremiumLevel(4));
        assertFalse(LevelIconUtils.isPremiumLevel(3));
    }
}
