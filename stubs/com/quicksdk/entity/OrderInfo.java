// Stand-in for QuickSDK's order: it shows what it was given.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsDesc, goodsID, extrasParams;
    private int count;
    private double amount;

    public void setCpOrderID(String v) { cpOrderID = v; }
    public void setGoodsName(String v) { goodsName = v; }
    public void setGoodsDesc(String v) { goodsDesc = v; }
    public void setGoodsID(String v) { goodsID = v; }
    public void setExtrasParams(String v) { extrasParams = v; }
    public void setCount(int v) { count = v; }
    public void setAmount(double v) { amount = v; }

    public String getCpOrderID() {
        return cpOrderID;
    }

    @Override
    public String toString() {
        return "cpOrderID=" + cpOrderID + " goodsID=" + goodsID + " goodsName=" + goodsName
                + " goodsDesc=" + goodsDesc + " count=" + count + " amount=" + amount + " extras=" + extrasParams;
    }
}
