/*
 * Checks that UserContext.current() creates an empty context on first use and keeps returning it.
 * It then checks that current() returns whatever setUserContext stored, and that clear() drops it.
 * A second check confirms that a context set on one thread is not visible on another.
 */
package com.dortavik.ams.commons.constants.context;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dortavik.ams.commons.enums.ClientType;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UserContextTest {

  @AfterEach
  void clear() {
    // Contexts are per thread and the tests share a thread, so each test clears its context to
    // keep it from leaking into the next.
    UserContext.clear();
  }

  @Test
  void currentIsMadeLazilyThenSetAndCleared() {
    UserContext lazy = UserContext.current();
    assertNotNull(lazy);
    assertSame(lazy, UserContext.current());

    UserContext caller = new UserContext("ops@company.example", "token", 2L, ClientType.WEB);
    UserContext.setUserContext(caller);
    assertSame(caller, UserContext.current());

    UserContext.clear();
    // After clear(), current() creates a fresh empty context whose email is null.
    assertNotSame(caller, UserContext.current());
    assertNull(UserContext.current().getEmail());
  }

  @Test
  void oneThreadsContextIsNotSeenByAnother() throws InterruptedException {
    UserContext.setUserContext(new UserContext("ops@company.example", "token", 2L, ClientType.WEB));
    AtomicReference<UserContext> seen = new AtomicReference<>();
    // The new thread has no context of its own, so current() there creates an empty one, and its
    // email and tenant are null.
    Thread other = new Thread(() -> seen.set(UserContext.current()));
    other.start();
    other.join();
    assertNull(seen.get().getEmail());
    assertNull(seen.get().getTenantId());
  }
}
