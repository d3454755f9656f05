/*
 * Keeps one mutable identity record (email, SSO token, tenant id, client type) per thread in a
 * ThreadLocal. Callers either install a filled record with setUserContext or read and fill the one
 * current() hands out, and then read it anywhere later on the same thread. Call clear when a
 * thread's work ends, since a pooled thread otherwise keeps the previous record.
 */
package com.dortavik.ams.commons.constants.context;

import com.dortavik.ams.commons.enums.ClientType;

public class UserContext {

  private static ThreadLocal<UserContext> context = new ThreadLocal<>();

  private String email;
  private String ssoAuthToken;
  private Long tenantId;
  private ClientType clientType;

  /**
   * Never returns null: the first call on a thread with no record stores a new empty one and
   * returns it.
   */
  public static UserContext current() {
    if (context.get() != null) {
      return context.get();
    } else {
      synchronized (UserContext.class) {
        if (context.get() != null) {
          return context.get();
        }
        final UserContext uc = new UserContext();
        context.set(uc);
        return context.get();
      }
    }
  }

  /**
   * Passing null empties the slot, so the next current() call creates a fresh empty record.
   */
  public static void setUserContext(UserContext userContext) {
    context.set(userContext);
  }

  public static void clear() {
    if (context != null) {
      context.remove();
    }
  }

  public String getEmail() {
    return email;
  }

  public String getSsoAuthToken() {
    return ssoAuthToken;
  }

  public Long getTenantId() {
    return tenantId;
  }

  public ClientType getClientType() {
    return clientType;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setSsoAuthToken(String ssoAuthToken) {
    this.ssoAuthToken = ssoAuthToken;
  }

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public void setClientType(ClientType clientType) {
    this.clientType = clientType;
  }

  public UserContext() {}

  public UserContext(String email, String ssoAuthToken, Long tenantId, ClientType clientType) {
    this.email = email;
    this.ssoAuthToken = ssoAuthToken;
    this.tenantId = tenantId;
    this.clientType = clientType;
  }
}
