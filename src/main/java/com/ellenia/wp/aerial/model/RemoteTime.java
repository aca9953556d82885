/*
 * Keeps three pairs, each a remote timestamp and the uptime recorded with it, one pair for each of
 * NTP, the business server and the disk copy, plus flags for which source is in use and whether
 * the disk copy is trusted. Only the NTP-used and disk-trust flags are read and written under the
 * object's lock. Every other accessor is unsynchronized, so threads sharing an instance must order
 * those calls themselves.
 */
package com.ellenia.wp.aerial.model;

/**
 * Holds remote timestamps together with the device uptime at which they were taken.
 */
public class RemoteTime {
  /** from ntp server */
  private long ntpTime = 0;
  /**
   * Set apart from ntpTime, so a reader can see one of the pair updated before the other.
   */
  private long ntpDeviceUptime = 0;

  /** from business server */
  private long serverTime = 0;
  private long serviceDeviceUptime = 0;

  /** from local disk backup of ntp server time */
  private long diskNtpime = 0;
  private long diskDeviceUptime = 0;

  /** status of used remote time */
  private boolean isUsedServerTime = false;
  private boolean isUsedNtpTime = false;
  private boolean isDiskNtpTrust = false;

  /**
   * Synchronized, unlike isUsedServerTime, so a write from one thread is seen by readers on
   * another.
   */
  public synchronized boolean isDiskNtpTrust() {
    return isDiskNtpTrust;
  }

  public synchronized boolean isUsedNtpTime() {
    return isUsedNtpTime;
  }

  public synchronized void setDiskNtpTrust(boolean diskNtpTrust) {
    isDiskNtpTrust = diskNtpTrust;
  }

  public synchronized void setUsedNtpTime(boolean usedNtpTime) {
    isUsedNtpTime = usedNtpTime;
  }

  public long getDiskDeviceUptime() {
    return diskDeviceUptime;
  }

  public long getDiskNtpime() {
    return diskNtpime;
  }

  public long getNtpDeviceUptime() {
    return ntpDeviceUptime;
  }

  public long getNtpTime() {
    return ntpTime;
  }

  public long getServerTime() {
    return serverTime;
  }

  public long getServiceDeviceUptime() {
    return serviceDeviceUptime;
  }

  public boolean isUsedServerTime() {
    return isUsedServerTime;
  }

  public void setDiskDeviceUptime(long diskDeviceUptime) {
    this.diskDeviceUptime = diskDeviceUptime;
  }

  public void setDiskNtpime(long diskNtpime) {
    this.diskNtpime = diskNtpime;
  }

  public void setNtpDeviceUptime(long ntpDeviceUptime) {
    this.ntpDeviceUptime = ntpDeviceUptime;
  }

  public void setNtpTime(long ntpTime) {
    this.ntpTime = ntpTime;
  }

  public void setServerTime(long serverTime) {
    this.serverTime = serverTime;
  }

  public void setServiceDeviceUptime(long serviceDeviceUptime) {
    this.serviceDeviceUptime = serviceDeviceUptime;
  }

  public void setUsedServerTime(boolean usedServerTime) {
    isUsedServerTime = usedServerTime;
  }
}
