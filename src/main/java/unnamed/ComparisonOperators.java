package unnamed;

import java.util.List;

/** Represents functions supporting binary comparison operations (such as >, <, or ==). */
public final class ComparisonOperators extends Function {

  public ComparisonOperators() {
    operators.add(Operator.EQUALS);
    operators.add(Operator.GREATER_THAN);
    operators.add(Operator.GREATER_THAN_EQUALS);
    operators.add(Operator.IDENTITY_EQUALS);
    operators.add(Operator.IDENTITY_NOT_EQUALS);
    operators.add(Operator.LESS_THAN);
    operators.add(Operator.LESS_THAN_EQUALS);
    operators.add(Operator.NOT_EQUALS);
  }

  @Override
  public final Value evaluate(final String operator, final EvalContext context, final List values) {
    // Exactly two operands are required. Both are evaluated once, before the switch, even for the
    // cases that swap them.
    FunctionRegistry.checkArity(FunctionRegistry.getOperator(operator).name(), 2, values);
    Value maybeLeft = context.evaluate((Value) values.get(0));
    Value maybeRight = context.evaluate((Value) values.get(1));
    boolean result;
    switch (FunctionRegistry.getOperator(operator)) {
        // returns true if the values are equal, converting lazy, string and number values where
        // needed.
      case EQUALS:
        result = valuesEqual(maybeLeft, maybeRight);
        break;

        // returns true if the values are not equal by the same rules as EQUALS.
      case NOT_EQUALS:
        result = !valuesEqual(maybeLeft, maybeRight);
        break;

        // returns true if maybeLeft is less than or equal to maybeRight.
      case LESS_THAN_EQUALS:
        result = isLessThanOrEqual(maybeLeft, maybeRight);
        break;

        // returns true if maybeLeft is less than maybeRight.
      case LESS_THAN:
        result = isLessThan(maybeLeft, maybeRight);
        break;

      // Greater-than is less-than with the operands swapped: 3 > 2 is evaluated as 2 < 3.
      case GREATER_THAN:
        result = isLessThan(maybeRight, maybeLeft);
        break;

      // Swapped less-than-or-equal, so NaN on either side still gives false.
      case GREATER_THAN_EQUALS:
        result = isLessThanOrEqual(maybeRight, maybeLeft);
        break;

      case IDENTITY_EQUALS:
        result = FunctionRegistry.identityEquals(maybeLeft, maybeRight);
        break;

      case IDENTITY_NOT_EQUALS:
        result = !FunctionRegistry.identityEquals(maybeLeft, maybeRight);
        break;

      // Operators not handled here fall back to the parent's default value.
      default:
        return super.defaultValue(operator);
    }
    return result ? Value.TRUE : Value.FALSE;
  }

  /**
   * Loose equality. Same-class values compare by value, and NaN is never equal. Null and undefined
   * equal each other. Mixed pairs convert one side and compare again.
   */
  public static boolean valuesEqual(final Value maybeLeft, final Value maybeRight) {
    // With equal classes, numbers compare by double value, strings and byte strings with equals(),
    // and any other type only by reference.
    if (maybeLeft.getClass().equals(maybeRight.getClass())) {
      if (maybeLeft instanceof NullValue || maybeLeft instanceof UndefinedValue) {
        return true;
      }
      if (maybeLeft instanceof NumberValue) {
        if (Double.isNaN(maybeLeft.asNumber()) || Double.isNaN(maybeRight.asNumber())) {
          return false;
        } else {
          return maybeLeft.asNumber().doubleValue() == maybeRight.asNumber().doubleValue();
        }
      } else if (maybeLeft instanceof StringValue) {
        return (maybeLeft.asString().equals(maybeRight.asString()));
      } else if (maybeLeft instanceof ByteStringValue) {
        return maybeLeft.asByteString().equals(maybeRight.asByteString());
      } else {
        return (maybeLeft == maybeRight);
      }
    }

    // Special case for when maybeRight is undefined also. Both values are still equal.
    if (maybeLeft instanceof NullValue || maybeLeft instanceof UndefinedValue) {
      if (maybeRight instanceof NullValue || maybeRight instanceof UndefinedValue) {
        return true;
      }
    }

    // Cross-type pairs convert one side and recurse. Each chain ends in a same-class comparison or
    // in false.
    if (maybeLeft instanceof NumberValue && maybeRight instanceof StringValue) {
      return valuesEqual(maybeLeft, new NumberValue(maybeRight.asNumber()));
    } else if (maybeLeft instanceof StringValue && maybeRight instanceof NumberValue) {
      return valuesEqual(new NumberValue(maybeLeft.asNumber()), maybeRight);
    } else if (maybeLeft instanceof ByteStringValue) {
      return valuesEqual(new NumberValue(maybeLeft.asNumber()), maybeRight);
    } else if (maybeRight instanceof ByteStringValue) {
      return valuesEqual(maybeLeft, new NumberValue(maybeRight.asNumber()));
    } else if ((maybeLeft instanceof StringValue || maybeLeft instanceof NumberValue)
        && maybeRight instanceof LazyValue) {
      return valuesEqual(maybeLeft, new StringValue(maybeRight.asString()));
    } else if (maybeLeft instanceof LazyValue
        && (maybeRight instanceof StringValue || maybeRight instanceof NumberValue)) {
      return valuesEqual(new StringValue(maybeLeft.asString()), maybeRight);
    }

    return false;
  }

  /**
   * Compares two given values using a less than or equal to comparison. Lazy values are turned
   * into strings; two strings are compared as strings, anything else as numbers.
   *
   * <p>Returns false if the values are not both strings and either of them is NaN as a number.
   *
   * @param maybeLeft The value we are checking if it is less than (or equal to) maybeRight
   * @param maybeRight The value being compared to in the LEQ comparison
   * @return A boolean representing whether maybeLeft is less than or equal to maybeRight.
   */
  public static boolean isLessThanOrEqual(final Value maybeLeft, final Value maybeRight) {
    Value left = maybeLeft;
    Value right = maybeRight;
    if (left instanceof LazyValue) {
      left = new StringValue(left.asString());
    }

    if (right instanceof LazyValue) {
      right = new StringValue(right.asString());
    }

    // Two strings compare as strings, so NaN only stops non-string pairs. Without this check,
    // !isLessThan would give true when either side is NaN.
    if (!(left instanceof StringValue && right instanceof StringValue)) {
      if (Double.isNaN(left.asNumber()) || Double.isNaN(right.asNumber())) {
        return false;
      }
    }

    // a <= b is computed as not (b < a): for 2 and 3, 3 < 2 is false, so the result is true.
    return !isLessThan(right, left);
  }

  /**
   * Compares two given values using a less than comparison. Lazy values are turned into strings;
   * two strings are compared as strings, anything else as numbers.
   *
   * @param maybeLeft The value we're checking whether is less than maybeRight
   * @param maybeRight The value being compared to in the LT comparison
   * @return A boolean representing whether maybeLeft is less than maybeRight
   */
  public static boolean isLessThan(final Value maybeLeft, final Value maybeRight) {
    Value left = maybeLeft;
    Value right = maybeRight;
    if (left instanceof LazyValue) {
      left = new StringValue(left.asString());
    }

    if (right instanceof LazyValue) {
      right = new StringValue(right.asString());
    }

    // Two strings compare lexicographically with String.compareTo, so "10" < "9" is true.
    if (left instanceof StringValue && right instanceof StringValue) {
      return (left.asString().compareTo(right.asString()) < 0);
    }

    // Non-strings compare as doubles, and NaN on either side gives false.
    double valueLeft = left.asNumber();
    double valueRight = right.asNumber();
    if (Double.isNaN(valueLeft) || Double.isNaN(valueRight)) {
      return false;
    } else if (valueLeft == 0.0 && valueRight == 0.0) {
      return false;
    } else if (valueLeft == 0.0 && valueRight == 0.0) {
      return false;
    } else if (Double.compare(valueLeft, valueRight) < 0) {
      return true;
    }
    return false;
  }
}
