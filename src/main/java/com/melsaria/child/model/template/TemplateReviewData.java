/*
 * Static tables: eight text entries, each a label before a full-width colon and three choices
 * joined by '/', and an eight-entry type array whose entries are all 1.
 */
package com.melsaria.child.model.template;

public class TemplateReviewData {
    public static final String []text = {
            "情绪：有时候会发脾气/情绪稳定/幼儿园真好玩",
            "礼貌：我需要老师提醒/有时候我会用/我会用礼貌用语",
            "表达：我不告诉你/我不知道怎么和老师说/我会主动和老师说",
            "交往：我想自己玩/我乐意听别人意见/我会主动和别人交流、合作、互动",
            "规则：我想按自己的做/我需要老师提醒/我会按要求做",
            "自理：请你帮帮我/提醒后会自己事情自己做/乐意自己事情自己做",
            "专注：还需加油哦/要鼓励才会坚持/喜欢的事情会坚持",
            "学习：还需加油哦/我会跟着老师同伴一起学习/我乐意主动探索",
    };

    public static final int []type = {
            1,1,1,1,1,1,1,1
    };

}
