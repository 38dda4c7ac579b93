/*
 * Holds one record of eight string fields that Gson fills from the JSON keys named in the
 * SerializedName annotations. The adapter and the list fragment read the fields through the
 * getters to show, filter, edit and delete rows, and the fragment copies each downloaded record
 * into a new instance through the setters. pId and pGroup are public, while the other six fields
 * are reached only through their accessors.
 */
package com.albenor.polifarmasi1;

import com.google.gson.annotations.SerializedName;

public class AllPill {
    @SerializedName("ID")
    public String pId;
    @SerializedName("Grup")
    public String pGroup;
    @SerializedName("EtkenMadde")
    private String pEtken;
    @SerializedName("Etkilesen")
    private String pEtkilesen;
    @SerializedName("Sonuc")
    private String pSonuc;
    @SerializedName("Oneri")
    private String pOneri;
    @SerializedName("OneriDetay")
    private String pOneriDetay;
    /**
     * The JSON key must match the server's exactly, including its non-ASCII letter, or Gson leaves
     * this field unset.
     */
    @SerializedName("Gıda")
    private String pGida;

    /**
     * Only pEtken is set here, so the other seven fields stay null until their setters run.
     */
    public AllPill(String pEtken){
        this.pEtken = pEtken;
    }

    public AllPill(String pId, String pGroup, String pEtken, String pEtkilesen, String pSonuc, String pOneri, String pOneriDetay, String pGida){
        this.pId = pId;
        this.pGroup = pGroup;
        this.pEtken = pEtken;
        this.pEtkilesen = pEtkilesen;
        this.pSonuc = pSonuc;
        this.pOneri = pOneri;
        this.pOneriDetay = pOneriDetay;
        this.pGida = pGida;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpGroup() {
        return pGroup;
    }

    public void setpGroup(String pGroup) {
        this.pGroup = pGroup;
    }

    public String getpEtken() {
        return pEtken;
    }

    public void setpEtken(String pEtken) {
        this.pEtken = pEtken;
    }

    public String getpEtkilesen() {
        return pEtkilesen;
    }

    public void setpEtkilesen(String pEtkilesen) {
        this.pEtkilesen = pEtkilesen;
    }

    public String getpSonuc() {
        return pSonuc;
    }

    public void setpSonuc(String pSonuc) {
        this.pSonuc = pSonuc;
    }

    public String getpOneri() {
        return pOneri;
    }

    public void setpOneri(String pOneri) {
        this.pOneri = pOneri;
    }

    public String getpOneriDetay() {
        return pOneriDetay;
    }

    public void setpOneriDetay(String pOneriDetay) {
        this.pOneriDetay = pOneriDetay;
    }

    public String getpGida() {
        return pGida;
    }

    public void setpGida(String pGida) {
        this.pGida = pGida;
    }
}
