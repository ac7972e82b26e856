/*
 * Empty class with no fields or methods.
 */
package com.sr.accelerate.custom.data

class DataManager {
}
