// Stand-in for QuickSDK's role report: it keeps the fields that it shows.
package com.quicksdk.entity;

/**
 * The party, gender, profession and friend-list setters drop their values in this stub, unlike
 * QuickSDK's GameRoleInfo, which keeps them, so toString cannot show them.
 */
public class GameRoleInfo {
    private String serverID, serverName, gameRoleName, gameRoleID, gameUserLevel, vipLevel, gameBalance,
            roleCreateTime, gameRolePower;

    public void setServerID(String v) { serverID = v; }
    public void setServerName(String v) { serverName = v; }
    public void setGameRoleName(String v) { gameRoleName = v; }
    public void setGameRoleID(String v) { gameRoleID = v; }
    public void setGameUserLevel(String v) { gameUserLevel = v; }
    public void setVipLevel(String v) { vipLevel = v; }
    public void setGameBalance(String v) { gameBalance = v; }
    public void setPartyName(String v) { }
    public void setRoleCreateTime(String v) { roleCreateTime = v; }
    public void setPartyId(String v) { }
    public void setGameRoleGender(String v) { }
    public void setGameRolePower(String v) { gameRolePower = v; }
    public void setPartyRoleId(String v) { }
    public void setPartyRoleName(String v) { }
    public void setProfessionId(String v) { }
    public void setProfession(String v) { }
    public void setFriendlist(String v) { }

    @Override
    public String toString() {
        return "server=" + serverID + "/" + serverName + " role=" + gameRoleID + "/" + gameRoleName
                + " level=" + gameUserLevel + " vip=" + vipLevel + " balance=" + gameBalance
                + " power=" + gameRolePower + " createTime=" + roleCreateTime;
    }
}
