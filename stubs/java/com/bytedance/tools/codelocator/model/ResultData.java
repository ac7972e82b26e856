// Stand-in for the codelocator debugging library's ResultData (no registry serves it); the project's
// code only passes it around, so it holds nothing.
package com.bytedance.tools.codelocator.model;

public class ResultData {
}
