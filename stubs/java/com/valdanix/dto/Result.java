package com.valdanix.dto;

/**
 * Stand-in for the Result class of the maker's shared library, which is not published: the
 * reply of the city platform, with only the fields this program reads.
 */
public class Result {
    private Integer rc;
    private String  ret;
    private String  err;

    public Integer getRc() {
        return rc;
    }

    public void setRc( Integer rc ) {
        this.rc = rc;
    }

    public String getRet() {
        return ret;
    }

    public void setRet( String ret ) {
        this.ret = ret;
    }

    public String getErr() {
        return err;
    }

    public void setErr( String err ) {
        this.err = err;
    }
}
