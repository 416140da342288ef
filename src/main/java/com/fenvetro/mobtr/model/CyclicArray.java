/*
 * Fixed-size ring buffer: add overwrites the oldest slot and get(i) counts from there, so once
 * full, get(0) is the oldest entry and get(size-1) the newest.
 */
package com.fenvetro.mobtr.model;

public class CyclicArray {

    private Object[] array;
    private int start_index;
    private int size;

    public CyclicArray(int size) {
        this.size = size;
        start_index = 0;
        array = new Object[size];
    }

    public int size() {
        return size;
    }

    public void add(Object obj) {
        array[start_index] = obj;
        start_index = (start_index + 1) % size;
    }

    public Object get(int i) {
        int index = (start_index + i) % size;
        return array[index];
    }
}
