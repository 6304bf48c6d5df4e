package com.tencent.ysdk.framework.hotfix.impl;

/**
 * Stand-in for YSDK's hot-fix class, which cannot be had here. ByteCipher only names it, so it
 * only needs to exist.
 */
public class Fix {
}
