package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * One entry of EmploymentMode.listEmploymentInfo; nothing reads its content.
 */
public class EmployentModeInfo implements Serializable {
}
