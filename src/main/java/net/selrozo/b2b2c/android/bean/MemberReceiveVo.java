/*
 * Pairs a SearchCouponActivityVo with an int receipt flag for the member. The flag starts at 0 and
 * the activity at null until they are set.
 */
package net.selrozo.b2b2c.android.bean;

public class MemberReceiveVo {
    private int memberIsReceive;  //会员是否领取:0:未领取 1:领取
    private SearchCouponActivityVo searchCouponActivityVo;

    public int getMemberIsReceive() {
        return memberIsReceive;
    }

    public void setMemberIsReceive(int memberIsReceive) {
        this.memberIsReceive = memberIsReceive;
    }

    public SearchCouponActivityVo getSearchCouponActivityVo() {
        return searchCouponActivityVo;
    }

    public void setSearchCouponActivityVo(SearchCouponActivityVo searchCouponActivityVo) {
        this.searchCouponActivityVo = searchCouponActivityVo;
    }
}
