/*
 * Maps a (which, levelGroupId) pair to level icons and category tests. which 0 uses group ids 9,
 * 5, 8 and 7 for the four categories, and which 1 uses ids 4, 10, 11 and 14. Both icon getters
 * test the categories in the same order and return -1 when nothing matches, so callers must check
 * for -1 before using the result as a drawable id.
 */
package com.solnetec.lm.util;

import com.solnetec.lm.R;

public class LevelIconUtils {

    public static int getTvIcon(int which, int levelGroupId){

        if(isJlbCategory(which,levelGroupId)){

            // Only which 0 or 1 can reach this point. 0 gets the man variant and 1 gets the plain
            // one.
            if(which == 0){
                return R.drawable.jlb_man_tv_icon;
            }else{
                return R.drawable.jlb_tv_icon;
            }

        }else if(isJpCategory(which,levelGroupId)){
            return R.drawable.jp_tv_icon;
        }

        if(isSrdzCategory(which,levelGroupId)){
            return R.drawable.srdz_tv_icon;
        }

        if(isZsCategory(which,levelGroupId)){
            return R.drawable.zs_tv_icon;
        }

        // For example, which 2, or group id 6, matches no category.
        return -1;
    }

    public static int getIcon(int which, int levelGroupId){

        if(isJlbCategory(which,levelGroupId)){
            return R.drawable.jlb_icon;
        }

        if(isJpCategory(which,levelGroupId)){
            return R.drawable.jp_icon;
        }

        if(isSrdzCategory(which,levelGroupId)){
            return R.drawable.srdz_icon;
        }

        if(isZsCategory(which,levelGroupId)){
            return R.drawable.zs_icon;
        }

        return  -1;
    }

    public static boolean isHighlightType(int levelGroupId){
        // These are exactly the jp, srdz and zs ids for both which values. The jlb ids 9 and 4 are
        // left out.
        return  levelGroupId == 5 || levelGroupId == 7 || levelGroupId == 8 || levelGroupId == 10 || levelGroupId == 14 || levelGroupId == 11;
    }


    public static boolean isPremiumLevel(int levelGroupId){

       // Every id used by the category tests is at least 4, so all of them count here.
       return  levelGroupId >= 4;
    }

    public static boolean isJlbCategory(int which, int levelGroupId){
        return (which == 0 && levelGroupId == 9) || (which == 1 && levelGroupId == 4);
    }

    public static boolean isJpCategory(int which, int levelGroupId){
        return (which == 0 && levelGroupId == 5) || (which == 1 && levelGroupId == 10);
    }

    public static boolean isSrdzCategory(int which, int levelGroupId){

        return  (which == 0 && levelGroupId == 8) || (which == 1 && levelGroupId == 11);

    }

    public static boolean isZsCategory(int which, int levelGroupId){

        return  (which == 0 && levelGroupId == 7) || (which == 1 && levelGroupId == 14);

    }

}
