package com.ellenia.wp.ai.core;

public final class R {
  private R(){}
}
