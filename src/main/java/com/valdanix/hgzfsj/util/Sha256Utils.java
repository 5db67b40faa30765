/*
 * Wraps MessageDigest in one static helper that hashes a string, so callers do not have to handle
 * its checked exception.
 */
package com.valdanix.hgzfsj.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * @desc :SHA-256摘要
 */
public class Sha256Utils {
    /**
     * Lowercase hex SHA-256 of the UTF-8 bytes of str.
     */
    public static String getSha256( String str ) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance( "SHA-256" );
            // HexFormat.of() gives lowercase digits with no separators, so the result is 64
            // characters. A null str throws NullPointerException here.
            return HexFormat.of().formatHex( messageDigest.digest( str.getBytes( StandardCharsets.UTF_8 ) ) );
        } catch ( NoSuchAlgorithmException e ) {
            // Every Java platform must support SHA-256, so this branch is not expected to run. It
            // only turns the checked exception into an unchecked one.
            throw new IllegalStateException( e );
        }
    }
}
