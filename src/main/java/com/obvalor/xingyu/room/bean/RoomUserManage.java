/*
 * Holds two lists of ManageUserInfo entries, managers and waiters, with plain accessors and a
 * toString that prints both lists.
 */
package com.obvalor.xingyu.room.bean;

import java.util.List;

public class RoomUserManage {
  private List<ManageUserInfo> managers;

  public List<ManageUserInfo> getManagers() {
    return managers;
  }

  public void setManagers(List<ManageUserInfo> managers) {
    this.managers = managers;
  }

  public List<ManageUserInfo> getWaiters() {
    return waiters;
  }

  public void setWaiters(List<ManageUserInfo> waiters) {
    this.waiters = waiters;
  }

  /**
   * Like managers, it stays null until set, and the setter keeps the caller's list reference
   * without copying it.
   */
  private List<ManageUserInfo> waiters;

  @Override
  public String toString() {
    return "RoomUserManage{"
        + "managers="
        + managers
        + ", waiters="
        + waiters
        + '}';
  }
}
