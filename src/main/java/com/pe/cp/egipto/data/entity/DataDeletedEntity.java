package com.pe.cp.egipto.data.entity;

/**
 * What a programming removal returns under "data". Nothing in the app reads it.
 */
public class DataDeletedEntity {
}
