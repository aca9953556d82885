/*
 * A thread-safe deque capped at maxSize for elements added through add(). When the deque is full,
 * add() removes the head, appends the new element, and then hands the removed element to the
 * optional CallBack, for example for reporting. Any exception during that replacement is logged
 * offline and add() returns false. isFull() compares the current size with the cap.
 */
package com.ellenia.wp.lib.unilog;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * 特定size的LinkedList,额外提供队满时移除的回调可供上报日志用
 */
public class MaxSizeLinkedList<E> extends ConcurrentLinkedDeque<E> {
  private int            maxSize;
  private MaxSizeLinkedList.CallBack<E> callBack;

  public MaxSizeLinkedList(int maxSize, CallBack callBack) {
    AppMethodBeat.i(1295781504);
    // A cap of zero or below becomes 1, so each add() on a full list replaces the single element.
    if (maxSize <= 0) {
      this.maxSize = 1;
    } else {
      this.maxSize = maxSize;
    }
    this.callBack = callBack;
    AppMethodBeat.o(1295781504);
  }

  @Override
  public boolean add(E e) {
    AppMethodBeat.i(4771872);
    //若队满，队首出，队尾入
    if (isFull()) {
      boolean result = false;
      try {
        // The head is removed before appending so the size stays at the cap: with maxSize 3 and
        // [a,b,c], add(d) leaves [b,c,d] and passes a to the callback.
        E first = super.removeFirst();
        result = super.add(e);
        if (callBack != null) {
          callBack.onOverflowWhenFull(first);
        }
      } catch (Exception e2) {
        Foundation.getLog().offlineI("UniLog", "MaxSizeLinkedList.add() exception=" + e2.getMessage());
      }
      AppMethodBeat.o(4771872);
      return result;
    }
    //否则直接入队
    boolean result = super.add(e);
    AppMethodBeat.o(4771872);
    return result;
  }

  /**
   * 队满时被移出的队首元素回调，可以做一些上报。不提供底层操作
   */
  public interface CallBack<E> {
    void onOverflowWhenFull(E e);
  }

  public boolean isFull() {
    AppMethodBeat.i(1472628402);
    // Uses >= so a deque that already holds more than maxSize elements also counts as full.
    boolean full = size() >= maxSize;
    AppMethodBeat.o(1472628402);
    return full;
  }
}
